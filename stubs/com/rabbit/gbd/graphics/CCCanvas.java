package com.rabbit.gbd.graphics;

import com.rabbit.gbd.graphics.action.CCActionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's canvas. It renders no pixels; it keeps what the last frame drew (the
 * background texture in each slot with its x, and the sprites) and runs the full-screen fade for
 * its duration, so the game can learn when it has ended.
 */
public class CCCanvas {
	/** One drawn sprite; x, y is its centre on the 320x534 screen. */
	public static class Sprite {
		public final int id, x, y, layer;

		Sprite(int id, int x, int y, int layer) {
			this.id = id;
			this.x = x;
			this.y = y;
			this.layer = layer;
		}

		@Override
		public String toString() {
			return id + "@" + x + "," + y;
		}
	}

	/** Width and height of the sprites the game uses as buttons; any other sprite is 48x48. */
	private static final int[][] SIZES = {
		{200, 56, 0, 1, 2, 654, 655, 656, 657, 15, 16, 17, 20, 21, 25, 26, 27, 30, 31, 32, 33},
		{120, 48, 23, 24, 372, 373},
	};

	public final String[] textures = new String[2];
	public final int[] textureX = new int[2];
	public final List<Sprite> sprites = new ArrayList<Sprite>();
	public CCActionType action;
	private float actionLeft;

	public void loadText(String name, int slot, int x) {
		textures[slot] = name;
		textureX[slot] = x;
	}

	public void setTextXVal(int slot, int x) {
		textureX[slot] = x;
	}

	public void writeSprite(int id, int x, int y, int layer) {
		sprites.add(new Sprite(id, x, y, layer));
	}

	public void writeSprite(int id, int x, int y, int layer, float r, float g, float b, float a,
			float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		writeSprite(id, x, y, layer);
	}

	public void startAction(CCActionType type, int delay, float seconds) {
		action = type;
		actionLeft = seconds;
	}

	public boolean isActionEnd() {
		return actionLeft <= 0;
	}

	/** Called by the host before each frame: clears the last frame and runs the fade. */
	public void beginFrame(float seconds) {
		sprites.clear();
		actionLeft -= seconds;
	}

	public int getSpriteWidth(int id) {
		return size(id)[0];
	}

	public int getSpriteHeight(int id) {
		return size(id)[1];
	}

	private static int[] size(int id) {
		for (int[] row : SIZES) {
			for (int i = 2; i < row.length; i++) {
				if (row[i] == id) {
					return row;
				}
			}
		}
		return new int[] {48, 48};
	}
}
