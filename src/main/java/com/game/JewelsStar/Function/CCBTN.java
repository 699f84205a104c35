package com.game.JewelsStar.Function;

import com.rabbit.gbd.Gbd;

/**
 * Buttons. A scene registers and draws its buttons each frame with BTNFun; BTNRun then tests
 * this frame's touches against them: a button is pressed when a touch that went down on it is
 * released on it. The pressed id stays in pressedButton (-1 none) until the scene clears it.
 */
public class CCBTN {
	public static int pressedButton = -1;
	private static final int MAX = 16;
	private static final int[] ids = new int[MAX], sprites = new int[MAX], xs = new int[MAX], ys = new int[MAX];
	private static final boolean[] enabled = new boolean[MAX];
	private static int count;
	private static int held = -1;

	public static void InitBTN() {
		count = 0;
		held = -1;
		pressedButton = -1;
	}

	public static void BTNFun(int id, int sprite, int pressSprite, int x, int y, int layer, boolean enable) {
		if (count < MAX) {
			ids[count] = id;
			sprites[count] = sprite;
			xs[count] = x;
			ys[count] = y;
			enabled[count++] = enable;
		}
		Gbd.canvas.writeSprite(sprite, x, y, layer);
		if (held == id && enable) {
			Gbd.canvas.writeSprite(pressSprite, x, y, layer);
		}
	}

	/** The enabled button under x, y, or -1. */
	private static int hit(int x, int y) {
		for (int i = count - 1; i >= 0; i--) {
			if (enabled[i] && Math.abs(x - xs[i]) * 2 <= Gbd.canvas.getSpriteWidth(sprites[i])
					&& Math.abs(y - ys[i]) * 2 <= Gbd.canvas.getSpriteHeight(sprites[i])) {
				return ids[i];
			}
		}
		return -1;
	}

	public static void BTNRun() {
		for (int i = 0; i < CCTouch.getTouchDownCount(); i++) {
			held = hit(CCTouch.getTouchDown_X(i), CCTouch.getTouchDown_Y(i));
		}
		for (int i = 0; i < CCTouch.getTouchMoveCount(); i++) {
			if (held != hit(CCTouch.getTouchMove_X(i), CCTouch.getTouchMove_Y(i))) {
				held = -1;
			}
		}
		for (int i = 0; i < CCTouch.getTouchUpCount(); i++) {
			if (held != -1 && held == hit(CCTouch.getTouchUp_X(i), CCTouch.getTouchUp_Y(i))) {
				pressedButton = held;
			}
			held = -1;
		}
		count = 0;
	}

	/** Presses a button from code, e.g. for the back key. */
	public static void ExecBTN(int id) {
		pressedButton = id;
	}
}
