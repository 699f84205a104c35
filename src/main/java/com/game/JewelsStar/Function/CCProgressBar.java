package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.utils.CCTimer;

/**
 * The round's clock, drawn as a bar at the bottom. A round waiting to start (state 5, or 14 in
 * mine) gets its opening effect, whose end starts play: the round counter in classic, the banner
 * otherwise. The clock runs only while playing (state 6) and not held for the frame; at zero the
 * time-up effect starts, whose end finishes the round. In classic
 * the round's scores fill its target; reaching it clears the board and slides to the next round.
 */
public class CCProgressBar {
	private static final float ROUND_SECONDS = 60f;
	private static final float PRICE_SECONDS = 5f;
	private static final int BAR_SPRITE = 452, FILL_SPRITE = 453;
	private static float timeLeft;
	private static boolean timePaused;
	private static boolean timeUp;
	private static boolean opened;

	public static void InitTime() {
		timeLeft = ROUND_SECONDS;
		timeUp = false;
		opened = false;
		timePaused = false;
	}

	/** Holds the clock for this frame. */
	public static void setTimePause() {
		timePaused = true;
	}

	/** The frame that straddles the OS pause is not counted. */
	public static void onSysResume() {
		timePaused = true;
	}

	public static void Main() {
		if ((CCGlobal.gameState == 5 || CCGlobal.gameState == 14) && !opened) {
			opened = true;
			CCNodeObj.effects[0].spawn(CCGlobal.playMode == 3 ? 19 : 21, 0, 240, 0, 0);
		}
		if (CCGlobal.gameState == 6 && !timePaused && !timeUp) {
			timeLeft -= CCTimer.getDeltaTime();
			if (timeLeft <= 0) {
				timeLeft = 0;
				timeUp = true;
				CCNodeObj.effects[0].spawn(13, 160, 458, 0, 0);
			}
		}
		timePaused = false;
		Gbd.canvas.writeSprite(BAR_SPRITE, 160, 458, 3);
		Gbd.canvas.writeSprite(FILL_SPRITE, 160, 458, 3, 1f, 1f, 1f, 1f, timeLeft / ROUND_SECONDS, 1f, 0,
				false, false);
	}

	public static void PriceTimeSubmit() {
		timeLeft = Math.min(ROUND_SECONDS, timeLeft + PRICE_SECONDS);
	}

	public static void PriceScoreSubmit(int score) {
		CCGlobal.score += score;
		if (CCGlobal.playMode == 3 && !CCJewelsMAP.isPass && !CCJewelsMAP.isOver && !timeUp
				&& CCGlobal.score >= getRoundTarget()) {
			CCJewelsMAP.setIsPass(true);
			CCNodeObj.effects[0].spawn(20, -200, 240, 0, 0);
		}
	}

	/** Classic: the score that clears the current round. */
	public static int getRoundTarget() {
		return 300 + 100 * CCGlobal.gameRound;
	}

	/** 1 to 3 stars by the time left. */
	public static int getRating() {
		return Math.min(3, 1 + (int) (timeLeft * 3 / ROUND_SECONDS));
	}
}
