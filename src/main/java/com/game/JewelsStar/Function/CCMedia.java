package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCSave;
import com.rabbit.gbd.Gbd;

/**
 * Music and sound effects, honouring the saved sound and music switches.
 */
public class CCMedia {
	private static final int GAME_MUSIC = 0;
	private static boolean musicWanted;

	public static void PlayGameMusic() {
		musicWanted = true;
		if (CCSave.musicEnabled) {
			Gbd.audio.playMusic(GAME_MUSIC);
		}
	}

	public static void PlaySound(int id) {
		if (CCSave.soundEnabled) {
			Gbd.audio.playSound(id);
		}
	}

	/** Runs every frame: starts or stops the music as the switch says. */
	public static void MediaContrl() {
		if (!CCSave.musicEnabled && Gbd.audio.music != -1) {
			Gbd.audio.stopMusic();
		} else if (CCSave.musicEnabled && musicWanted && Gbd.audio.music == -1) {
			Gbd.audio.playMusic(GAME_MUSIC);
		}
	}
}
