package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCTBL;

/**
 * The round's HUD: the score (the mine's item score in mine mode) and, beside it, the saved best
 * (the level's in stage mode, the top classic total in classic mode).
 */
public class CCInfo {

	public static void Main() {
		int shown = CCGlobal.playMode == 2 ? CCGlobal.mineScore : CCGlobal.score;
		CCPUB.ShowNumScale(shown, 120, 22, 14, 1, 1, CCTBL.effectNumPattern, 4, 1f, 1f, 0xFFFFFFFF);
		if (CCGlobal.playMode != 2) {
			int best = CCGlobal.playMode == 1 ? CCGlobal.bestScore : CCGlobal.savedScore;
			CCPUB.ShowNumScale(best, 215, 22, 14, 1, 1, CCTBL.effectNumPattern, 4, 1f, 1f, 0xFFFFFFFF);
		}
	}
}
