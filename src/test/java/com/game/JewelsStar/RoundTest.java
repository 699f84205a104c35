/*
 * Plays classic and mine rounds through GameDriver taps, swaps, moves and waits, then reads the
 * game's static state in CCGlobal, CCJewelsMAP and CCSave. Board tests call waitQuiet before
 * writing cells, so no falling jewel or running effect overwrites them, and layOut then sets a
 * grid where one swap has a known result. Taps use fixed points of the game's layout: (293, 16)
 * opens the pause panel (state 9) and (160, 360) starts classic.
 */
package com.game.JewelsStar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Event.CCNode;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.rabbit.gbd.Gbd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Classic and mine rounds, pause and help, played through main. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	private GameDriver game;

	@Before
	public void start() {
		game = new GameDriver(1L).launch();
	}

	private void startClassic() {
		game.tap(160, 360);
		game.waitMs(4000);
		assertEquals(8, CCGlobal.currentMode);
		assertEquals(6, CCGlobal.gameState);
	}

	/** Waits (20 s at most) until the board has settled and no effect has run for a second. */
	private void waitQuiet() {
		// Each 16 ms frame adds one to quiet. A cell whose control value is not 512, or any
		// visible node, sets it back to 0. The loop ends after 60 quiet frames in a row (about a
		// second) or after 1250 frames (20 s).
		for (int quiet = 0, frames = 0; quiet < 60 && frames < 1250; frames++) {
			game.waitMs(16);
			quiet++;
			for (int row = 0; row < CCJewelsMAP.mapRows; row++) {
				for (int col = 0; col < 7; col++) {
					if (CCJewelsMAP.getCellCtrl(row, col) != 512) {
						quiet = 0;
					}
				}
			}
			for (CCNode node : CCNodeObj.nodes) {
				if (node.mIsVisible) {
					quiet = 0;
				}
			}
		}
	}

	/**
	 * Lays the settled board out with no line of three and one move that makes one: cell (4, 2)
	 * swapped with (4, 3) lines up three jewels of type 6.
	 */
	private void layOut() {
		waitQuiet();
		for (int row = 0; row < 9; row++) {
			for (int col = 0; col < 7; col++) {
				// Since + binds before |, types run 1 to 5 with 512 or'ed on. Row neighbours
				// differ by 1 and column neighbours by 2, modulo 5, so no two adjacent cells
				// match. Row 0 starts 1, 2, 3, which the swap of (0, 0) and (0, 1) must restore.
				CCJewelsMAP.cellData[row][col] = 1 + (col + 2 * row) % 5 | 512;
			}
		}
		// Row 4 becomes 6, 6, 7, 6, 3, 4, 5, so swapping (4, 2) with (4, 3) makes 6, 6, 6 in
		// columns 0 to 2.
		CCJewelsMAP.cellData[4][0] = 6 | 512;
		CCJewelsMAP.cellData[4][1] = 6 | 512;
		CCJewelsMAP.cellData[4][2] = 7 | 512;
		CCJewelsMAP.cellData[4][3] = 6 | 512;
	}

	private void swap(int row1, int col1, int row2, int col2) {
		game.swap(row1, col1, row2, col2);
	}

	@Test
	public void classicSwapsClearAndScoreOrSwapBack() {
		startClassic();
		layOut();
		int score = CCGlobal.bonusScore + CCGlobal.score;
		// Types 2 and 1 make no line, so the swap is undone, the cells are settled again and the
		// score is unchanged.
		swap(0, 0, 0, 1);
		game.waitMs(1000);
		assertEquals(1, CCJewelsMAP.getCellType(0, 0));
		assertEquals(2, CCJewelsMAP.getCellType(0, 1));
		assertEquals(512, CCJewelsMAP.getCellCtrl(0, 1));
		assertEquals(score, CCGlobal.bonusScore + CCGlobal.score);
		swap(4, 2, 4, 3);
		// This is checked before any wait: the 7 is already at (4, 3) when swap returns.
		assertEquals(7, CCJewelsMAP.getCellType(4, 3));
		game.waitMs(2000);
		// Clearing three 6s must add at least 30 within 2 s.
		assertTrue(CCGlobal.bonusScore + CCGlobal.score >= score + 30);
	}

	@Test
	public void aCrossBombsFlashEndsAndFreesItsEffect() {
		startClassic();
		waitQuiet();
		// The board's message for a cross bomb that goes off at cell (4, 3).
		CCGameRenderer.messageManager.addFull(40, 44, 0, 0, CCJewelsMAP.getCell_CenterX(3), CCJewelsMAP.getCell_CenterY(4));
		// The flash's sprite must be drawn within 100 ms and gone 4 s later, with every node
		// hidden.
		game.waitMs(100);
		assertTrue(game.drewSprite(379));
		game.waitMs(4000);
		assertFalse(game.drewSprite(379));
		for (CCNode node : CCNodeObj.nodes) {
			assertFalse(node.mIsVisible);
		}
	}

	@Test
	public void classicTimeUpShowsTheResultAndSavesItAsTheBest() {
		startClassic();
		layOut();
		swap(4, 2, 4, 3);
		// 70 s lets the round's time run out into state 10.
		game.waitMs(70000);
		assertEquals(10, CCGlobal.gameState);
		int total = CCGlobal.bonusScore + CCGlobal.score;
		assertTrue(total >= 30);
		game.restart();
		assertEquals(total, CCSave.classicScores[0]);
		// A new classic game shows that total beside its own score.
		startClassic();
		assertTrue(game.drewNumber(total, 215, 22));
	}

	@Test
	public void aClearedClassicRoundCanBeContinued() {
		startClassic();
		layOut();
		// 290 plus the swap's 30 or more passes 300. The loop then polls up to 100 times, 100 ms
		// apart, for gameRound to turn 1.
		CCGlobal.score = 290;
		swap(4, 2, 4, 3);
		for (int i = 0; i < 100 && CCGlobal.gameRound == 0; i++) {
			game.waitMs(100);
		}
		assertEquals(1, CCGlobal.gameRound);
		int score = CCGlobal.bonusScore;
		assertTrue(score >= 300);
		// Pause, exit and relaunch. With a cleared round saved, the classic tap stays in mode 3
		// until (160, 325) is tapped, and the round then resumes as round 1 with the same bonus.
		game.tap(293, 16);
		game.tap(160, 310);
		game.restart();
		game.tap(160, 360);
		game.waitMs(1000);
		assertEquals(3, CCGlobal.currentMode);
		game.tap(160, 325);
		game.waitMs(4000);
		assertEquals(8, CCGlobal.currentMode);
		assertEquals(6, CCGlobal.gameState);
		assertEquals(1, CCGlobal.gameRound);
		assertEquals(score, CCGlobal.bonusScore);
	}

	@Test
	public void pauseResumeRestartAndExit() {
		startClassic();
		game.tap(293, 16);
		assertEquals(9, CCGlobal.gameState);
		game.tap(160, 180);
		assertEquals(6, CCGlobal.gameState);
		// An Android pause and resume leaves the round on the pause panel.
		game.pause();
		game.resume();
		game.waitMs(100);
		assertEquals(9, CCGlobal.gameState);
		game.tap(160, 245);
		game.waitMs(4000);
		assertEquals(6, CCGlobal.gameState);
		game.back();
		assertEquals(9, CCGlobal.gameState);
		game.tap(160, 310);
		game.waitMs(1000);
		assertEquals(3, CCGlobal.currentMode);
	}

	@Test
	public void helpFromThePausePanelReturnsToTheSameRound() {
		startClassic();
		game.tap(293, 16);
		String scene = Gbd.canvas.textures[0];
		int[][] board = new int[9][];
		for (int row = 0; row < 9; row++) {
			board[row] = CCJewelsMAP.cellData[row].clone();
		}
		game.tap(80, 375);
		game.waitMs(1500);
		assertEquals(11, CCGlobal.currentMode);
		game.back();
		game.waitMs(1500);
		assertEquals(9, CCGlobal.currentMode);
		assertEquals(9, CCGlobal.gameState);
		assertEquals(scene, Gbd.canvas.textures[0]);
		for (int row = 0; row < 9; row++) {
			assertArrayEquals(board[row], CCJewelsMAP.cellData[row]);
		}
	}

	@Test
	public void mineDigsScrollsScoresItemsAndSavesAtTimeUp() {
		// Cleared so the mine help page shows first; (80, 460) closes it.
		CCGlobal.mineHelpShown = false;
		game.tap(160, 300);
		game.waitMs(1500);
		assertEquals("help_mineral.tex", Gbd.canvas.textures[1]);
		game.tap(80, 460);
		game.waitMs(2500);
		assertEquals(7, CCGlobal.currentMode);
		int lowest = 0;
		// Plays up to 500 moves, each followed by 20 frames, while state is 6. lowest keeps the
		// most negative screenOffsetY, which shows the board scrolled.
		for (int moves = 0; moves < 500 && CCGlobal.gameState == 6; moves++) {
			game.playMove(-1, 0);
			for (int i = 0; i < 20; i++) {
				game.waitMs(16);
				lowest = Math.min(lowest, CCGlobal.screenOffsetY);
			}
		}
		game.waitMs(3000);
		assertEquals(10, CCGlobal.gameState);
		assertTrue(lowest < 0);
		assertTrue(CCGlobal.mineScore > 0);
		game.restart();
		assertTrue(CCSave.maxMineScore > 0);
	}
}
