package com.game.JewelsStar;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.game.JewelsStar.Data.CCGlobal;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.CCCanvas;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Plays the host's part for the game under Robolectric: starts main, sends touches and keys on
 * the game's 320x534 screen, lets time pass, and tells what the last frame drew.
 */
public class GameDriver {
	public ActivityController<main> controller;
	public main activity;

	/** Starts the game and waits a second, long enough for the menu to slide in. */
	public GameDriver launch() {
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		waitMs(1000);
		return this;
	}

	/** Closes the game as the OS would and starts it again, and waits for its menu. */
	public GameDriver restart() {
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
		return launch();
	}

	public void waitMs(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	private void touch(int action, int x, int y) {
		View view = Gbd.app.getLayout();
		float vx = x * (float) view.getWidth() / 320, vy = y * (float) view.getHeight() / 534;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		waitMs(34);
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 8; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitMs(34);
	}

	/** The OS sends the game to the background and back. */
	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
	}

	/** True when the last frame drew sprite id at x, y. */
	public boolean drew(int id, int x, int y) {
		for (CCCanvas.Sprite s : Gbd.canvas.sprites) {
			if (s.id == id && s.x == x && s.y == y) {
				return true;
			}
		}
		return false;
	}

	public String describe() {
		CCCanvas canvas = Gbd.canvas;
		return "mode=" + CCGlobal.currentMode + " state=" + CCGlobal.gameState
				+ (activity.isFinishing() ? " finished" : "")
				+ " textures=[" + canvas.textures[0] + "@" + canvas.textureX[0] + ", " + canvas.textures[1] + "@"
				+ canvas.textureX[1] + "] fade=" + canvas.action + (canvas.isActionEnd() ? "(ended)" : "")
				+ " music=" + Gbd.audio.music + " sounds=" + Gbd.audio.sounds
				+ "\nsprites=" + canvas.sprites;
	}
}
