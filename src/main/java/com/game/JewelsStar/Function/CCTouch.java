/*
 * Down, move and up points each fill a row of fixed 16-slot arrays, once in a write buffer and
 * once in a read buffer. The count and coordinate getters see only the batch that the last
 * ReadTouch copied, so queries made before it in a frame see the previous frame's events.
 */
package com.game.JewelsStar.Function;

/**
 * Touch input. The scenes write events (the *_W calls) under their lock as they arrive; each
 * frame ReadTouch moves them to the read side, where that frame's queries find them.
 */
public class CCTouch {
	private static final int MAX = 16;
	/**
	 * Row index of each event kind in every write and read array.
	 */
	private static final int DOWN = 0, MOVE = 1, UP = 2;
	private static final int[][] writeX = new int[3][MAX], writeY = new int[3][MAX];
	private static final int[] writeCount = new int[3];
	private static final int[][] readX = new int[3][MAX], readY = new int[3][MAX];
	private static final int[] readCount = new int[3];
	private static boolean keyBack;

	public static void InitTouch() {
		for (int k = 0; k < 3; k++) {
			writeCount[k] = 0;
			readCount[k] = 0;
		}
		keyBack = false;
	}

	private static void write(int kind, int x, int y) {
		// A kind holds at most 16 points per frame and later ones are dropped, so 20 moves keep
		// the first 16.
		if (writeCount[kind] < MAX) {
			writeX[kind][writeCount[kind]] = x;
			writeY[kind][writeCount[kind]++] = y;
		}
	}

	public static void TouchDown_W(int x, int y) {
		write(DOWN, x, y);
	}

	public static void TouchMove_W(int x, int y) {
		write(MOVE, x, y);
	}

	public static void TouchUp_W(int x, int y) {
		write(UP, x, y);
	}

	public static void ReadTouch() {
		for (int k = 0; k < 3; k++) {
			System.arraycopy(writeX[k], 0, readX[k], 0, writeCount[k]);
			System.arraycopy(writeY[k], 0, readY[k], 0, writeCount[k]);
			readCount[k] = writeCount[k];
			// Zeroing the write count starts a fresh batch; without it this frame's events would
			// be copied again next frame.
			writeCount[k] = 0;
		}
	}

	public static int getTouchDownCount() {
		return readCount[DOWN];
	}

	public static int getTouchMoveCount() {
		return readCount[MOVE];
	}

	public static int getTouchUpCount() {
		return readCount[UP];
	}

	public static boolean chkTouchDown(int i) {
		return i < readCount[DOWN];
	}

	public static boolean chkTouchMove(int i) {
		return i < readCount[MOVE];
	}

	public static int getTouchDown_X(int i) {
		// There is no bound check against the count, so callers loop i below the matching
		// get*Count.
		return readX[DOWN][i];
	}

	public static int getTouchDown_Y(int i) {
		return readY[DOWN][i];
	}

	public static int getTouchMove_X(int i) {
		return readX[MOVE][i];
	}

	public static int getTouchMove_Y(int i) {
		return readY[MOVE][i];
	}

	public static int getTouchUp_X(int i) {
		return readX[UP][i];
	}

	public static int getTouchUp_Y(int i) {
		return readY[UP][i];
	}

	public static void KeyBack(boolean pressed) {
		keyBack = pressed;
	}

	/** Reads and clears the back key, so one press acts once. */
	public static boolean getKeyBack() {
		boolean pressed = keyBack;
		keyBack = false;
		return pressed;
	}
}
