package com.game.JewelsStar.Function;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Data.CCTBL;
import com.rabbit.gbd.Gbd;

/**
 * State 10: the round's result. On entering it the result is saved; it shows the score and
 * offers next (stage), retry and exit, which the scene handles.
 */
public class CCResult {
	private static int lastFrame = -2;

	public static void Main() {
		if (CCGlobal.frameCounter != lastFrame + 1) {
			save();
		}
		lastFrame = CCGlobal.frameCounter;
		Gbd.canvas.writeSprite(18, 160, 200, 6);
		CCPUB.ShowNumScale(getScore(), 160, 200, 20, 1, 1, CCTBL.effectNumPattern, 6, 1f, 1f, 0xFFFFFFFF);
		if (CCGlobal.playMode == 1) {
			CCBTN.BTNFun(105, 20, 11, 160, 290, 6, true);
		}
		CCBTN.BTNFun(102, 16, 11, 160, 355, 6, true);
		CCBTN.BTNFun(6, 17, 11, 160, 420, 6, true);
	}

	/** The score shown: the level's, the mine's items, or the whole classic game's. */
	private static int getScore() {
		switch (CCGlobal.playMode) {
		case 2:
			return CCGlobal.mineScore;
		case 3:
			return CCGlobal.bonusScore + CCGlobal.score;
		default:
			return CCGlobal.score;
		}
	}

	private static void save() {
		switch (CCGlobal.playMode) {
		case 1:
			CCSave.UpDataStageInfo(CCGlobal.level, CCGlobal.score, CCProgressBar.getRating());
			break;
		case 2:
			CCSave.UpDataMineInfo(CCGlobal.mineScore, CCGlobal.mineCount);
			break;
		case 3:
			CCSave.UpDataClassicInfo(getScore());
			CCSave.ClassicDisContinue();
			break;
		}
		CCSave.UpdataData();
	}
}
