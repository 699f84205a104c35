/*
 * Walks stage mode through GameDriver. startLevelOne taps from the menu to world 1, level 1, past
 * its help page. Each test then plays, forces or waits out a round and checks CCGlobal and the
 * progress in CCSave, which a restart must keep. Level indexes start at 0, so level 1 is index 0.
 */
package com.game.JewelsStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.game.JewelsStar.Maze.CCScrMAP;
import com.rabbit.gbd.Gbd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stage mode: world and level select, a level passed or failed, progress kept. */
@RunWith(RobolectricTestRunner.class)
public class StageTest {
	private GameDriver game;

	@Before
	public void start() {
		game = new GameDriver(1L).launch();
	}

	/** Menu, world 1, level 1: help first (level 0), then the round starts. */
	private void startLevelOne() {
		game.tap(160, 240);
		game.waitMs(1500);
		assertEquals(13, CCGlobal.currentMode);
		game.tap(160, 150);
		game.waitMs(1500);
		assertEquals(10, CCGlobal.currentMode);
		game.tap(40, 100);
		game.waitMs(1500);
		assertEquals("help_arcade.tex", Gbd.canvas.textures[0]);
		game.tap(80, 460);
		game.waitMs(3000);
		assertEquals(5, CCGlobal.currentMode);
		assertEquals(6, CCGlobal.gameState);
		assertEquals(0, CCGlobal.level);
	}

	@Test
	public void aPassedLevelIsSavedOpensTheNextOnesAndNextPlaysLevelTwo() {
		startLevelOne();
		// The player clears every block: each cell down to its last layer.
		for (int row = 0; row < 9; row++) {
			for (int col = 0; col < 7; col++) {
				// SubLayer removes one layer per call. A cell is done once it is empty or its last
				// layer is open.
				while (!CCScrMAP.IsScrNULL(row, col) && !CCScrMAP.IsOpenedLayer(row, col)) {
					CCScrMAP.SubLayer(row, col);
				}
			}
		}
		// Then brings the star down its column.
		for (int moves = 0; moves < 500 && CCGlobal.gameState == 6; moves++) {
			// Cell type 9 marks the star; starCol stays -1 when no star is found.
			int starCol = -1, starRow = 0;
			for (int row = 0; row < 9; row++) {
				for (int col = 0; col < 7; col++) {
					if (CCJewelsMAP.getCellType(row, col) == 9) {
						starCol = col;
						starRow = row;
					}
				}
			}
			game.playMove(starCol, starRow);
			game.waitMs(150);
		}
		game.waitMs(5000);
		// The round may stop in state 13 first; the tap at (160, 355) then moves it on to state
		// 10.
		if (CCGlobal.gameState == 13) {
			game.tap(160, 355);
		}
		assertEquals(10, CCGlobal.gameState);
		assertTrue(CCSave.world1LastScores[0] > 0);
		int rating = CCSave.world1Ratings[0];
		assertTrue(rating >= 1 && rating <= 3);
		// (160, 290) is Next and starts index 1.
		game.tap(160, 290);
		game.waitMs(3000);
		assertEquals(1, CCGlobal.level);
		assertEquals(6, CCGlobal.gameState);

		game.restart();
		assertEquals(rating, CCSave.world1Ratings[0]);
		game.tap(160, 240);
		game.waitMs(1500);
		assertTrue(game.drew(30, 160, 150));
		assertTrue(game.drew(33, 160, 420));
		game.tap(160, 150);
		game.waitMs(1500);
		// Level 4 (index 3) is open now, level 5 still shut and not playable.
		assertTrue(game.drew(34, 220, 100));
		assertTrue(game.drew(35, 280, 100));
		game.tap(280, 100);
		game.waitMs(1500);
		assertEquals(10, CCGlobal.currentMode);
		game.back();
		game.waitMs(1500);
		assertEquals(13, CCGlobal.currentMode);
		// Level 1 played again shows its saved score beside the score.
		int best = CCSave.world1BestScores[0];
		game.back();
		game.waitMs(1500);
		startLevelOne();
		assertTrue(game.drewNumber(best, 215, 22));
	}

	@Test
	public void nextPlaysTheWorldsLastLevelThenReturnsToTheWorlds() {
		startLevelOne();
		// The level before world 1's last (index 99) is won.
		CCGlobal.level = 98;
		// setGameState(10) brings up the won result at once. Next plays index 99, and Next from
		// there returns to world select, mode 13.
		CCPUB.setGameState(10);
		game.waitMs(100);
		game.tap(160, 290);
		game.waitMs(3000);
		assertEquals(5, CCGlobal.currentMode);
		assertEquals(99, CCGlobal.level);
		assertEquals(6, CCGlobal.gameState);
		CCPUB.setGameState(10);
		game.waitMs(100);
		game.tap(160, 290);
		game.waitMs(1500);
		assertEquals(13, CCGlobal.currentMode);
	}

	@Test
	public void aFailedLevelOffersRetrySkipAndExit() {
		startLevelOne();
		// Left untouched for 70 s, the level fails (state 11). Retry at (160, 290) replays index
		// 0, skip at (160, 355) plays index 1, and exit at (160, 420) returns to level select.
		game.waitMs(70000);
		assertEquals(11, CCGlobal.gameState);
		game.tap(160, 290);
		game.waitMs(3000);
		assertEquals(6, CCGlobal.gameState);
		assertEquals(0, CCGlobal.level);
		game.waitMs(70000);
		game.tap(160, 355);
		game.waitMs(3000);
		assertEquals(6, CCGlobal.gameState);
		assertEquals(1, CCGlobal.level);
		game.waitMs(70000);
		game.tap(160, 420);
		game.waitMs(1500);
		assertEquals(10, CCGlobal.currentMode);
		// Skipping and failing leave chkStageWillOpen(1, 4) false.
		assertFalse(CCSave.chkStageWillOpen(1, 4));
	}
}
