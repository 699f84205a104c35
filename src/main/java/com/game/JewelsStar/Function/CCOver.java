package com.game.JewelsStar.Function;

import com.rabbit.gbd.Gbd;

/**
 * State 11: a stage level failed. Offers retry, skip and exit, which the scene handles.
 */
public class CCOver {

	public static void Main() {
		Gbd.canvas.writeSprite(19, 160, 200, 6);
		CCBTN.BTNFun(102, 16, 11, 160, 290, 6, true);
		CCBTN.BTNFun(17, 21, 11, 160, 355, 6, true);
		CCBTN.BTNFun(6, 17, 11, 160, 420, 6, true);
	}
}
