package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCTBL;
import com.game.JewelsStar.Event.CCNodeObj;

/**
 * The round's HUD: the score (the mine's item score in mine mode). A round waiting to start
 * (state 5, or 14 in mine) gets its opening effect, whose end starts play: the round counter in
 * classic, the banner otherwise.
 */
public class CCInfo {
	private static boolean opening;

	public static void Main() {
		if (CCGlobal.gameState == 5 || CCGlobal.gameState == 14) {
			if (!opening) {
				opening = true;
				CCNodeObj.nodes[0].spawn(CCGlobal.playMode == 3 ? 19 : 21, 0, 240, 0, 0);
			}
		} else {
			opening = false;
		}
		int shown = CCGlobal.playMode == 2 ? CCGlobal.mineScore : CCGlobal.score;
		CCPUB.ShowNumScale(shown, 120, 22, 14, 1, 1, CCTBL.effectNumPattern, 4, 1f, 1f, 0xFFFFFFFF);
	}
}
