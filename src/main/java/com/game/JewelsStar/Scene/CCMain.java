package com.game.JewelsStar.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsStar.CCObject;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Function.CCPUB;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.utils.CCTimer;

/**
 * Holds the scenes and runs the active one: setMode enters the scene of a mode number, and each
 * frame, key and touch goes to the scene that is active.
 */
public class CCMain {
	private final CCMenu menu = new CCMenu();
	private final CCHelp help = new CCHelp();
	private final CCRun_Stage stage = new CCRun_Stage();
	private final CCRun_Mine mine = new CCRun_Mine();
	private final CCRun_Classic classic = new CCRun_Classic();
	private final CCSelect select = new CCSelect();
	private CCObject active;

	public void init() {
		CCSave.LoadData();
		CCNodeObj.InitNode();
		CCPUB.setGameMode(3);
		setMode(3);
	}

	public void setMode(int mode) {
		switch (mode) {
		case 3:
			active = menu;
			menu.Init();
			break;
		case 4:
			// A scene that sends the player to help first leaves help active.
			if (stage.enterScene()) {
				active = stage;
			}
			break;
		case 5:
			active = stage;
			stage.restartScene();
			break;
		case 6:
			if (mine.enterScene()) {
				active = mine;
			}
			break;
		case 7:
			active = mine;
			mine.restartScene();
			break;
		case 8:
			active = classic;
			classic.restartScene();
			break;
		case 9:
			active = classic;
			classic.resumeScene();
			break;
		case 10:
		case 13:
			active = select;
			select.Init(mode == 10);
			break;
		case 11:
			active = help;
			help.Init();
			break;
		case 12:
			CCSave.UpdataData();
			Gbd.app.finish();
			break;
		}
	}

	public void onDrawFrame() {
		active.update(CCTimer.getDeltaTime());
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return active.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return active.onKeyUp(keyCode, event);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return active.onTouchEvent(event);
	}
}
