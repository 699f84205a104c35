package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCTBL;

/**
 * The round's HUD: the score (the mine's item score in mine mode).
 */
public class CCInfo {

	public static void Main() {
		int shown = CCGlobal.playMode == 2 ? CCGlobal.mineScore : CCGlobal.score;
		CCPUB.ShowNumScale(shown, 120, 22, 14, 1, 1, CCTBL.effectNumPattern, 4, 1f, 1f, 0xFFFFFFFF);
	}
}
