package com.game.JewelsStar.Event;

import com.game.JewelsStar.Function.CCPUB;
import com.rabbit.gbd.Gbd;

/**
 * One animated sprite of the effect pool. Positions and velocities are 16.16 fixed point
 * (velocity and gravity per second). A pattern row lists sprite ids; its frame parameters hold
 * the frame step per tick in [6] (16.16) and the frame count in [7].
 */
public class CCNode {
	public int mXVal, mYVal;
	public int mVelX, mVelY;
	public int mGravity;
	public int mSpriteId = -1;
	public int mDepth;
	public int mAction;
	public int mColor;
	/** 0x4000: the behaviour sets mSpriteId itself. */
	public int mFlags;
	public int[][] mPatterns;
	public int[][] mFrameParams;
	public float mScaleX, mScaleY, mRotation, mAlpha;
	public boolean mIsVisible;
	private int mFrame;
	private CCNodeFun mFun;

	public void init(int x, int y, int color) {
		mXVal = x << 16;
		mYVal = y << 16;
		mVelX = mVelY = mGravity = 0;
		mColor = color;
		mFlags = 0;
		mScaleX = mScaleY = mAlpha = 1f;
		mRotation = 0;
		mSpriteId = -1;
		mIsVisible = true;
		setAction(0, 0);
	}

	public void setPatterns(int[][] patterns) {
		mPatterns = patterns;
	}

	public void setFrameParams(int[][] params) {
		mFrameParams = params;
	}

	public void setAction(int action, int flags) {
		mAction = action;
		mFlags |= flags;
		mFrame = 0;
	}

	public boolean isAnimEnd() {
		return mFrameParams == null || mFrame >= frameParams()[7] << 16;
	}

	public void setNodeFun(CCNodeFun fun) {
		mFun = fun;
	}

	public void release() {
		mIsVisible = false;
		mSpriteId = -1;
		mFun = null;
	}

	/** Advances the animation, runs the behaviour, moves the node and draws it. */
	void exec(float dt) {
		if (mFrameParams != null && mPatterns != null) {
			int[] params = frameParams();
			mFrame += CCPUB.getDeltaTime_H(params[6]);
			if ((mFlags & 0x4000) == 0) {
				int[] row = mPatterns[Math.min(mAction, mPatterns.length - 1)];
				mSpriteId = row[(mFrame >> 16) % Math.min(params[7], row.length)];
			}
		}
		if (mFun != null) {
			mFun.update(dt);
		}
		if (!mIsVisible) {
			return;
		}
		mVelY += (int) (mGravity * dt);
		mXVal += (int) (mVelX * dt);
		mYVal += (int) (mVelY * dt);
		if (mSpriteId >= 0) {
			Gbd.canvas.writeSprite(mSpriteId, mXVal >> 16, mYVal >> 16, mDepth, 1f, 1f, 1f, mAlpha,
					mScaleX, mScaleY, mRotation, false, false);
		}
	}

	private int[] frameParams() {
		return mFrameParams[Math.min(mAction, mFrameParams.length - 1)];
	}
}
