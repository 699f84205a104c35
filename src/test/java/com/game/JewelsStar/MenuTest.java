/*
 * Drives the menu through GameDriver as a player would, after taps, drags and back presses. It
 * checks mode and state values, drawn sprites, texture offsets, audio flags, the save file and the
 * outgoing intent.
 */
package com.game.JewelsStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.rabbit.gbd.Gbd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's jobs, played through main as a player would. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private GameDriver game;

	@Before
	public void start() {
		// Each test gets a fresh launch with seed 1, and launch already idles a second, so the
		// menu has slid in before any assertion.
		game = new GameDriver(1L).launch();
	}

	@Test
	public void menuSlidesInWithItsButtons() {
		assertEquals(3, CCGlobal.currentMode);
		assertEquals(33, CCGlobal.gameState);
		assertEquals("menu.tex", Gbd.canvas.textures[0]);
		// Each check needs an exact id and position in the last frame's sprite list, so any layout
		// shift fails it.
		assertTrue(game.drew(0, 160, 240));
		assertTrue(game.drew(1, 160, 300));
		assertTrue(game.drew(654, 160, 360));
		assertTrue(game.drew(2, 160, 420));
		assertTrue(game.drew(4, 290, 400));
		assertTrue(game.drew(7, 290, 450));
	}

	@Test
	public void helpOpensScrollsItsPagesAndGoesBack() {
		game.tap(30, 450);
		game.waitMs(1000);
		assertEquals(11, CCGlobal.currentMode);
		assertEquals("help_mineral.tex", Gbd.canvas.textures[1]);
		assertEquals(0, Gbd.canvas.textureX[0]);
		// A leftward drag moves page one out to -320 and brings page two to 0; the rightward drag
		// below puts page one back at 0.
		game.drag(250, 300, 60, 300);
		game.waitMs(1000);
		assertEquals(-320, Gbd.canvas.textureX[0]);
		assertEquals(0, Gbd.canvas.textureX[1]);
		game.drag(40, 300, 280, 300);
		game.waitMs(1000);
		assertEquals(0, Gbd.canvas.textureX[0]);
		game.back();
		game.waitMs(1000);
		assertEquals(3, CCGlobal.currentMode);
		assertEquals(33, CCGlobal.gameState);
	}

	@Test
	public void soundAndMusicFlipAndStayAfterARestart() {
		assertEquals(0, Gbd.audio.music);
		// These taps hit the buttons the first test expects at (290, 400) and (290, 450); music
		// off then reads as -1.
		game.tap(290, 400);
		game.tap(290, 450);
		assertFalse(CCSave.musicEnabled);
		assertFalse(CCSave.soundEnabled);
		assertEquals(-1, Gbd.audio.music);
		// restart destroys and relaunches the activity, so the flags and the alternate button
		// sprites must come from saved state.
		game.restart();
		assertFalse(CCSave.musicEnabled);
		assertFalse(CCSave.soundEnabled);
		assertTrue(game.drew(5, 290, 400));
		assertTrue(game.drew(8, 290, 450));
		game.tap(290, 400);
		assertEquals(0, Gbd.audio.music);
	}

	@Test
	public void backOnTheFirstPageSavesAndQuits() {
		// A current platform, which refuses files that other apps may read.
		game.activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		game.back();
		game.waitMs(1000);
		assertTrue(game.activity.isFinishing());
		// The save is checked by its exact byte length, so any change to what gets saved changes
		// this number.
		assertTrue(game.activity.getFileStreamPath("JewelsStar.ini").length() == 4911);
	}

	@Test
	public void rateOpensTheStorePage() {
		game.tap(30, 400);
		// opened holds the last intent no activity of this app handles, which is where the store
		// link lands.
		Intent intent = game.opened;
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.game.JewelsStar", intent.getDataString());
	}
}
