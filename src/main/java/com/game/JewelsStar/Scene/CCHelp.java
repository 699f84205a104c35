/*
 * Runs the help screen scene. Init loads two page textures, fades in from black and starts a panel
 * that slides from y 520 up to 460 (state 32), idles there (33) and slides back down (34). update
 * drives a per-frame loop that reads touch input, steps that state machine, scrolls the pages and
 * polls the panel button. Pressing the button, or back while the panel is up, sends the panel
 * down; once it is hidden, enterGame picks the next game mode from enterMode, and onModeChanged
 * fades out and switches scene when the fade ends. Touch state is written and read under the same
 * lock on this object.
 */
package com.game.JewelsStar.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.CCObject;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Function.CCAd;
import com.game.JewelsStar.Function.CCBTN;
import com.game.JewelsStar.Function.CCMedia;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCHelp implements CCObject {
	/**
	 * Panel y while hidden and while fully shown; both slides stop only on an exact match, which
	 * panelOpen also relies on.
	 */
	private final int hiddenPos = 520;
	private final int shownPos = 460;
	private final int slideSpeed = 8;
	private final int scrollSpeed = 8;
	/**
	 * Two three-frame sprite sequences, drawn at x 30 and x 290.
	 */
	private static final int[][] spriteIds = new int[][] { {365, 366, 367}, {368, 369, 370}};
	/**
	 * Horizontal offset of the first page texture; the second is drawn 320 to its right. In scroll
	 * mode it is clamped to -320..0.
	 */
	private int scrollX;
	private int panelPos;
	private int state;
	/**
	 * Set by setEnterMode before Init; only mode 3 enables page scrolling and the sprites drawn by
	 * drawPageArrows, and modes 3, 4, 6 and 8 choose the mode entered afterwards.
	 */
	public static int enterMode;
	public static int enterIndex;
	private boolean panelOpen;

	private void Main()
	{
		// Same lock as onTouchEvent, so touch state is not read while it is being written.
		synchronized(this)
		{
			CCTouch.ReadTouch();
		}

		CCPUB.RunTime();
		switch(state) {
			case 32:
				slideUp();
				break;
			case 33:
				idle();
				break;
			case 34:
				slideDown();
				break;
		}

		drawPageArrows();
		updateScroll();
		onClick();
		updateButton();
		handleButtons();
		CCAd.Ad();
		CCMedia.MediaContrl();
		onModeChanged();
	}

	private void onModeChanged() {
		if(CCGlobal.currentMode == CCGlobal.nextMode)
			return;

		// The guard starts the fade-out only once. The switch waits for fadeFinished.
		if(CCGlobal.fadeState != 2)
			fadeOut();

		if(CCGlobal.fadeFinished)
			CCGameRenderer.scene.setMode(CCGlobal.nextMode);
	}

	private void loadAndFadeIn() {
		Gbd.canvas.loadText("help_arcade.tex", 0, 0);
		Gbd.canvas.loadText("help_mineral.tex", 1, 0);
		Gbd.canvas.setTextXVal(0, scrollX);
		Gbd.canvas.setTextXVal(1, scrollX + 320);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);
		CCGlobal.fadeState = 1;
	}

	private void fadeOut() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);
		CCGlobal.fadeState = 2;
	}

	private void drawPageArrows() {
		if(enterMode != 3)
			return;

		// Advances the animation every 8 frames, cycling through 0, 1 and 2.
		int frame = CCGlobal.frameCounter / 8 % 3;
		// The first sequence is drawn only on the second page, the second only on the first page.
		if(scrollX == -320)
			Gbd.canvas.writeSprite(spriteIds[0][frame], 30, 77, 4);

		Gbd.canvas.writeSprite(371, 160, 77, 4);
		if(scrollX == 0)
			Gbd.canvas.writeSprite(spriteIds[1][frame], 290, 77, 4);
	}

	private void slideUp() {
		double start = panelPos;
		double target = shownPos;
		// getOffset moves panelPos toward the target by a delta-timed step; the state changes only
		// once it lands exactly on 460.
		panelPos = (int)(start + CCPUB.getOffset(panelPos, target, CCPUB.getDeltaTime_H(slideSpeed)));
		if(panelPos == shownPos)
			state = 33;
	}

	private void idle() {
	}

	private void slideDown() {
		double start = panelPos;
		double target = hiddenPos;
		panelPos = (int)(start + CCPUB.getOffset(panelPos, target, CCPUB.getDeltaTime_H(slideSpeed)));
		// Keeps calling enterGame every frame once hidden. Modes other than 3, 4, 6 and 8 change
		// nothing.
		if(panelPos == hiddenPos)
			enterGame();
	}

	private void updateButton() {
		panelOpen = false;
		if(panelPos == shownPos)
			panelOpen = true;

		// enterIndex picks which of two buttons the panel carries; panelOpen, passed along, is
		// true only while the panel sits at 460.
		if(enterIndex == 0)
			CCBTN.BTNFun(14, 24, 23, 80, panelPos, 3, panelOpen);
		else
			CCBTN.BTNFun(15, 372, 373, 80, panelPos, 3, panelOpen);
	}

	private void handleButtons() {
		CCBTN.BTNRun();
		switch(CCBTN.pressedButton) {
			case 14:
			case 15:
				state = 34;
				break;
		}

		// Cleared every frame so each press is handled only once.
		CCBTN.pressedButton = -1;
	}

	private void enterGame() {
		switch(enterMode) {
			case 3:
				CCPUB.setGameMode(3);
				break;
			case 4:
				CCPUB.setGameMode(5);
				break;
			case 6:
				CCPUB.setGameMode(7);
				break;
			case 8:
				CCPUB.setGameMode(9);
				break;
		}
	}

	private void updateScroll() {
		if(enterMode != 3)
			return;

		CCPUB.CHKTouchMove_X();
		scrollX -= CCPUB.getMoveArea();
		// when released between pages, keep it sliding to the nearer page
		if(CCPUB.m_IsTouch() || scrollX % 320 == 0) {
		} else {
			// Released with no momentum: scrollX below -160 is nearer -320 and gets speed 8, while
			// for example -100 is nearer 0 and gets -8. Slower speeds are raised to 8 in the same
			// direction so the slide finishes.
			if(CCPUB.touchMoveSpeed == 0) {
				if(scrollX < -160)
					CCPUB.touchMoveSpeed = scrollSpeed;
				else
					CCPUB.touchMoveSpeed = -scrollSpeed;
			}
			if(CCPUB.touchMoveSpeed > 0 && CCPUB.touchMoveSpeed < scrollSpeed)
				CCPUB.touchMoveSpeed = scrollSpeed;

			if(CCPUB.touchMoveSpeed < 0 && CCPUB.touchMoveSpeed > -scrollSpeed)
				CCPUB.touchMoveSpeed = -scrollSpeed;
		}
		// Keeps scrollX within the two page positions; in mode 3 this also pulls Init's 160 to 0
		// on the first frame.
		if(scrollX > 0)
			scrollX = 0;

		if(scrollX < -320)
			scrollX = -320;

		Gbd.canvas.setTextXVal(0, scrollX);
		Gbd.canvas.setTextXVal(1, scrollX + 320);
	}

	private void onClick() {
	}

	public static void setEnterMode(int mode, int index) {
		enterMode = mode;
		enterIndex = index;
	}

	@Override
	public void update(float deltaTime) {
		Main();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// The back key is always consumed but only acts when the panel is open.
		if(keyCode != KeyEvent.KEYCODE_BACK) {
			handled = false;
		} else {
			if(this.panelOpen)
				CCBTN.ExecBTN(14);

			handled = true;
		}

		return handled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			synchronized(this) {
				CCTouch.TouchDown_W(x, y);
			}
		} else if(event.getAction() == MotionEvent.ACTION_MOVE) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			synchronized(this) {
				CCTouch.TouchMove_W(x, y);
			}
		} else if(event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int)event.getX();
			int y = (int)event.getY();
			synchronized(this) {
				CCTouch.TouchUp_W(x, y);
			}
		}

		return false;
	}

	public void Init() {
		switch(enterMode) {
			case 6:
				// Outside mode 3 updateScroll returns at once, so these starting offsets stay as
				// set.
				this.scrollX = -160;
				break;
			default:
				this.scrollX = 160;
		}

		CCGlobal.frameCounter = 0;
		this.panelPos = hiddenPos;
		this.state = 32;
		// Marks the pending mode as current so onModeChanged stays idle until a new mode is
		// requested.
		CCGlobal.currentMode = CCGlobal.nextMode;
		CCTouch.InitTouch();
		CCPUB.InitTouchMove();
		loadAndFadeIn();
	}
}
