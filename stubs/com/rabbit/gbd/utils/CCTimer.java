package com.rabbit.gbd.utils;

/**
 * Stand-in for the engine's frame clock: the host sets each frame's delta in seconds before the
 * frame is drawn; a scene may zero it for the rest of the frame. The first frame after a resume
 * has delta 0, so paused time never reaches the game.
 */
public class CCTimer {
	private static float deltaTime;
	private static long lastFrame = -1;

	public static void tick(long nowMs) {
		deltaTime = lastFrame < 0 ? 0 : (nowMs - lastFrame) / 1000f;
		lastFrame = nowMs;
	}

	public static float getDeltaTime() {
		return deltaTime;
	}

	public static void setDeltaTime(float dt) {
		deltaTime = dt;
	}

	public static void onPause() {
		deltaTime = 0;
	}

	public static void onResume() {
		lastFrame = -1;
	}
}
