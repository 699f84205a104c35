package com.game.JewelsStar.Function;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.utils.CCTimer;

/**
 * Shared helpers of the scenes: frame time, mode and state requests, moves toward a target,
 * the sound and music buttons, the pause dimming, the screen flash, numbers and the horizontal
 * drag used by help.
 */
public class CCPUB {
	/** Sprites of the music and sound buttons, on and off. */
	private static final int MUSIC_ON = 4, MUSIC_OFF = 5, SOUND_ON = 7, SOUND_OFF = 8;
	/** Full-screen sprites: the pause dimming and the flash. */
	private static final int DIM_SPRITE = 9, FLASH_SPRITE = 379;
	private static final int DASH_FRAMES = 20;

	public static int touchMoveSpeed;
	private static boolean pauseScreen;
	private static int dashFrames;
	private static boolean touching;
	private static int lastTouchX;
	private static int moveArea;

	/** First call of every frame: counts the frame and notes when a fade-out has ended. */
	public static void RunTime() {
		CCGlobal.frameCounter++;
		CCGlobal.fadeFinished = CCGlobal.fadeState == 2 && Gbd.canvas.isActionEnd();
	}

	public static void setGameMode(int mode) {
		CCGlobal.nextMode = mode;
	}

	public static void setGameState(int state) {
		CCGlobal.gameState = state;
	}

	/** An amount given per 1/60 s, scaled to this frame's time; never rounds a move to 0. */
	public static int getDeltaTime_H(int perTick) {
		float scaled = perTick * CCTimer.getDeltaTime() * 60;
		int step = Math.round(scaled);
		if (step == 0 && scaled != 0) {
			step = scaled > 0 ? 1 : -1;
		}
		return step;
	}

	public static float getDeltaTime_H(float perTick) {
		return perTick * CCTimer.getDeltaTime() * 60;
	}

	/** The move from cur toward target, at most step long; exactly target - cur once within it. */
	public static int getOffset(int cur, int target, int step) {
		int diff = target - cur;
		return Math.abs(diff) <= step ? diff : (diff > 0 ? step : -step);
	}

	public static double getOffset(double cur, double target, double step) {
		double diff = target - cur;
		return Math.abs(diff) <= step ? diff : (diff > 0 ? step : -step);
	}

	/** A whole number in [0, n); 0 when n is 0. */
	public static int Random(int n) {
		return (int) (MathUtils.random.nextFloat() * n);
	}

	public static void setSoundStatus() {
		CCSave.soundEnabled = !CCSave.soundEnabled;
		CCSave.UpdataData();
	}

	public static void setMusicStatus() {
		CCSave.musicEnabled = !CCSave.musicEnabled;
		CCSave.UpdataData();
	}

	public static void MusicBTN(int x, int y, int layer, boolean enabled) {
		CCBTN.BTNFun(8, CCSave.musicEnabled ? MUSIC_ON : MUSIC_OFF, 6, x, y, layer, enabled);
	}

	public static void SoundBTN(int x, int y, int layer, boolean enabled) {
		CCBTN.BTNFun(7, CCSave.soundEnabled ? SOUND_ON : SOUND_OFF, 6, x, y, layer, enabled);
	}

	/** Opens the game's page in the store. */
	public static void Rate() {
		Activity activity = (Activity) Gbd.app;
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** Asks for the screen to be dimmed this frame; showPauseSCR draws it. */
	public static void setPauseSCR() {
		pauseScreen = true;
	}

	public static void showPauseSCR() {
		if (pauseScreen) {
			Gbd.canvas.writeSprite(DIM_SPRITE, 160, 267, 5);
		}
		pauseScreen = false;
	}

	/** Starts a short screen flash; SceneDashCtrl runs it each frame. */
	public static void setSceneDash() {
		dashFrames = DASH_FRAMES;
	}

	public static void SceneDashCtrl() {
		if (dashFrames > 0) {
			dashFrames--;
			Gbd.canvas.writeSprite(FLASH_SPRITE, 160, 267, 6, 1f, 1f, 1f, (float) dashFrames / DASH_FRAMES,
					1f, 1f, 0, false, false);
		}
	}

	/**
	 * Draws value with the digit sprites, spacing pixels apart; align 1 centres it on x, else it
	 * starts at x. style is not used.
	 */
	public static void ShowNumScale(int value, int x, int y, int spacing, int align, int style, int[] digits,
			int layer, float alpha, float scale, int color) {
		String text = Integer.toString(Math.max(value, 0));
		int left = align == 1 ? x - (text.length() - 1) * spacing / 2 : x;
		for (int i = 0; i < text.length(); i++) {
			Gbd.canvas.writeSprite(digits[text.charAt(i) - '0'], left + i * spacing, y, layer, 1f, 1f, 1f, alpha,
					scale, scale, 0, false, false);
		}
	}

	public static void InitTouchMove() {
		touching = false;
		touchMoveSpeed = 0;
		moveArea = 0;
	}

	/**
	 * Follows a horizontal drag: while a finger is down getMoveArea is how far it moved left this
	 * frame; after release the drag's last speed carries on (touchMoveSpeed, which the caller may
	 * set).
	 */
	public static void CHKTouchMove_X() {
		moveArea = 0;
		for (int i = 0; i < CCTouch.getTouchDownCount(); i++) {
			touching = true;
			touchMoveSpeed = 0;
			lastTouchX = CCTouch.getTouchDown_X(i);
		}
		for (int i = 0; i < CCTouch.getTouchMoveCount(); i++) {
			if (touching) {
				moveArea += lastTouchX - CCTouch.getTouchMove_X(i);
				lastTouchX = CCTouch.getTouchMove_X(i);
			}
		}
		for (int i = 0; i < CCTouch.getTouchUpCount(); i++) {
			if (touching) {
				moveArea += lastTouchX - CCTouch.getTouchUp_X(i);
				touching = false;
			}
		}
		if (touching) {
			touchMoveSpeed = moveArea;
		} else if (moveArea == 0) {
			moveArea = touchMoveSpeed;
		}
	}

	public static int getMoveArea() {
		return moveArea;
	}

	public static boolean m_IsTouch() {
		return touching;
	}
}
