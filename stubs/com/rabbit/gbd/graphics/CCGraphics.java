package com.rabbit.gbd.graphics;

import android.view.View;

/** Stand-in for the engine's graphics: maps the view's pixels to the game's virtual screen. */
public class CCGraphics {
	private final View view;
	private final int width, height;

	public CCGraphics(View view, int width, int height) {
		this.view = view;
		this.width = width;
		this.height = height;
	}

	public float convertToScreenX(float x) {
		return view.getWidth() == 0 ? x : x * width / view.getWidth();
	}

	public float convertToScreenY(float y) {
		return view.getHeight() == 0 ? y : y * height / view.getHeight();
	}
}
