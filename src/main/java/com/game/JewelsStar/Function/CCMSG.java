package com.game.JewelsStar.Function;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.C_MSG;
import com.game.JewelsStar.C_MessageManager;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Event.CCNodeEff;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Maze.CCJewelsMAP;

/**
 * Turns the board's messages (type 40) into effects, once per frame, then empties the queue.
 * A message's values are (id, a, b, x, y); b arrives in C_MSG's time field.
 */
public class CCMSG {

	public static void MsgLoop() {
		C_MessageManager messages = CCGameRenderer.messageManager;
		CCNodeEff effects = CCNodeObj.effects[0];
		for (int i = 0; i < messages.getCount(); i++) {
			C_MSG msg = messages.get(i);
			if (msg.getType() != 40) {
				continue;
			}
			int a = msg.getValue2();
			int b = (int) msg.getTime();
			int x = msg.getValue3();
			int y = msg.getValue4();
			switch (msg.getValue1()) {
			case 44:// cross bomb
				effects.spawn(14, x, y, 0, 0);
				break;
			case 45:// thunder
				effects.spawn(2, x, y, 0, 0);
				break;
			case 46:// row clear: columns a..b
			case 47:// column clear: rows a..b
				effects.spawn(msg.getValue1() - 43, x, y, a, b);
				break;
			case 49:// lock of cell (a, b)
			case 50:// ice of cell (a, b)
				effects.spawn(msg.getValue1() - 43, x, y, a, b);
				break;
			case 51:// score a: flies from the cell into the bar, which counts it
				effects.spawn(17, x, y, a, 0);
				break;
			case 52:// the star comes down at column x, row y
				effects.spawn(9, 160, 240, x, y);
				break;
			case 53:// the star is out
				effects.spawn(10, x, y, 0, 0);
				break;
			case 54:// no move left: mine rebuilds its board, the others end the round
				if (CCGlobal.playMode == 2) {
					CCPUB.setGameState(2);
				} else {
					CCJewelsMAP.setIsOver(true);
				}
				break;
			case 55:// time up
				CCJewelsMAP.setIsOver(true);
				break;
			case 57:// a jewel of type a removed at the end
				effects.spawn(15, x, y, a, 0);
				break;
			case 58:// time prop
				effects.spawn(16, x, y, 0, 0);
				break;
			case 60:// combo
				effects.spawn(18, x, y, a, 0);
				break;
			}
		}
		messages.clear();
	}
}
