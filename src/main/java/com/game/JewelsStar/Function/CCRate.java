package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.rabbit.gbd.Gbd;

/**
 * State 13: asks the player to rate the game. The scene handles the buttons: 201 rate, 202
 * later and, in stage mode, 203 never.
 */
public class CCRate {

	/** Asks until the player has rated (flag 1) or said never (flag 3). */
	public static boolean chkRateCondition() {
		return CCSave.rateFlag != 1 && CCSave.rateFlag != 3;
	}

	public static void RateFun() {
		Gbd.canvas.writeSprite(22, 160, 200, 6);
		CCBTN.BTNFun(201, 25, 11, 160, 290, 6, true);
		CCBTN.BTNFun(202, 26, 11, 160, 355, 6, true);
		if (CCGlobal.playMode == 1) {
			CCBTN.BTNFun(203, 27, 11, 160, 420, 6, true);
		}
	}
}
