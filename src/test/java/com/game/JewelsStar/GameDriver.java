package com.game.JewelsStar;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCTBL;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.CCCanvas;
import com.rabbit.gbd.math.MathUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part for the game under Robolectric: starts main, sends touches and keys on
 * the game's 320x534 screen, lets time pass, and tells what the last frame drew.
 */
public class GameDriver {
	public ActivityController<main> controller;
	public main activity;
	/** An activity of this app that the game started and that covers it, or null. */
	public Activity top;
	/** The last intent the game sent out of the app (no activity of ours handles it). */
	public Intent opened;
	/** Set by the tests: the game's random generator takes it at each start, so every run deals alike. */
	private final Long seed;

	public GameDriver() {
		this(null);
	}

	public GameDriver(Long seed) {
		this.seed = seed;
	}

	/** Starts the game and waits a second, long enough for the menu to slide in. */
	public GameDriver launch() {
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		if (seed != null) {
			MathUtils.random.setSeed(seed);
		}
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

	/** Lets time pass; an activity the game starts comes on top, as Android would start it. */
	public void waitMs(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			controller.pause();
			try {
				top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class), next).setup().get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		} else if (next != null) {
			opened = next;
		}
		if (top != null && top.isFinishing()) {
			top = null;
			controller.resume();
		}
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
		if (top != null) {
			top.onBackPressed();
			waitMs(1000);
			return;
		}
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

	/** True when the last frame drew sprite id anywhere. */
	public boolean drewSprite(int id) {
		for (CCCanvas.Sprite s : Gbd.canvas.sprites) {
			if (s.id == id) {
				return true;
			}
		}
		return false;
	}

	/** True when the last frame drew value in the game's digits, centred on x, y, 14 apart. */
	public boolean drewNumber(int value, int x, int y) {
		String text = Integer.toString(value);
		for (int i = 0; i < text.length(); i++) {
			if (!drew(CCTBL.effectNumPattern[text.charAt(i) - '0'], x - (text.length() - 1) * 7 + i * 14, y)) {
				return false;
			}
		}
		return true;
	}

	public String describe() {
		CCCanvas canvas = Gbd.canvas;
		if (top != null) {
			return "on top: " + top.getClass().getSimpleName() + " toast=" + ShadowToast.getTextOfLatestToast();
		}
		return (opened != null ? "opened: " + opened + "\n" : "") + "mode=" + CCGlobal.currentMode + " state=" + CCGlobal.gameState
				+ (activity.isFinishing() ? " finished" : "")
				+ " textures=[" + canvas.textures[0] + "@" + canvas.textureX[0] + ", " + canvas.textures[1] + "@"
				+ canvas.textureX[1] + "] fade=" + canvas.action + (canvas.isActionEnd() ? "(ended)" : "")
				+ " music=" + Gbd.audio.music + " sounds=" + Gbd.audio.sounds
				+ "\nsprites=" + canvas.sprites;
	}

	/**
	 * Plays a move of two settled neighbours that lines up three of a kind, as a player would: the
	 * lowest touching column col below row top if there is one, else the lowest.
	 */
	public void playMove(int col, int top) {
		int[] any = null, wanted = null;
		for (int row = 0; row < 14; row++) {
			for (int c = 0; c < 7; c++) {
				for (int[] d : new int[][] {{0, 1}, {1, 0}}) {
					int r2 = row + d[0], c2 = c + d[1];
					if (CCJewelsMAP.getCellCtrl(row, c) == 512 && CCJewelsMAP.getCellCtrl(r2, c2) == 512
							&& (lines(row, c, r2, c2) || lines(r2, c2, row, c))) {
						any = new int[] {row, c, r2, c2};
						if ((c == col || c2 == col) && r2 > top) {
							wanted = any;
						}
					}
				}
			}
		}
		int[] move = wanted != null ? wanted : any;
		if (move != null) {
			swap(move[0], move[1], move[2], move[3]);
		}
	}

	public void swap(int row1, int col1, int row2, int col2) {
		drag(CCJewelsMAP.getCell_CenterX(col1), CCJewelsMAP.getCell_CenterY(row1),
				CCJewelsMAP.getCell_CenterX(col2), CCJewelsMAP.getCell_CenterY(row2));
	}

	/** Whether the jewel at (r2, c2), moved to (r1, c1), lines up three there. */
	private static boolean lines(int r1, int c1, int r2, int c2) {
		int type = CCJewelsMAP.getCellType(r2, c2);
		int[][] dirs = {{0, 1}, {1, 0}};
		for (int[] d : dirs) {
			int run = 1;
			for (int s = -1; s <= 1; s += 2) {
				for (int k = 1; k < 3; k++) {
					int r = r1 + s * d[0] * k, c = c1 + s * d[1] * k;
					if (r == r2 && c == c2 || CCJewelsMAP.getCellType(r, c) != type || CCJewelsMAP.getCellCtrl(r, c) != 512) {
						break;
					}
					run++;
				}
			}
			if (run >= 3) {
				return true;
			}
		}
		return false;
	}
}
