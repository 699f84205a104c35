package com.game.JewelsStar.Function;

/**
 * Startup ad window: CCSave.LoadData opens it when a network is there; it closes after a few
 * seconds of frames.
 */
public class CCAd {
	public static boolean startupLoading;
	private static final int STARTUP_FRAMES = 180;
	private static int startupFrames;

	public static void Ad() {
		if (startupLoading && ++startupFrames >= STARTUP_FRAMES) {
			startupLoading = false;
			startupFrames = 0;
		}
	}
}
