package com.rabbit.gbd.audio;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's audio: plays nothing, but records which music plays (-1 none) and
 * which sounds the current frame started.
 */
public class CCAudio {
	public int music = -1;
	public final List<Integer> sounds = new ArrayList<Integer>();

	public void init(int musicTracks, int streams, int soundSlots) {
	}

	public void playMusic(int id) {
		music = id;
	}

	public void stopMusic() {
		music = -1;
	}

	public void playSound(int id) {
		sounds.add(id);
	}
}
