/*
 * Runs the stage-mode select scene each frame. Main reads the queued touches, draws the world or
 * level buttons and the back button, and acts on whichever button fired. Touch events arrive on
 * another thread and are queued under the same lock Main takes to read them. Init, called by
 * CCMain for modes 10 and 13, picks the screen and its page. Once a button changes nextMode,
 * updateSceneState fades out and hands that mode to CCMain.
 */
package com.game.JewelsStar.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.CCObject;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Data.CCTBL;
import com.game.JewelsStar.Function.CCAd;
import com.game.JewelsStar.Function.CCBTN;
import com.game.JewelsStar.Function.CCMedia;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

/**
 * Stage mode's choices. Mode 13 picks a world (each shows its rating total) and opens its level
 * select; back returns to the menu. Mode 10 picks a level of the current world, 25 to a page:
 * open levels show their number and rating, shut ones can't be picked; picking one starts it
 * (mode 4), back returns to the world select.
 */
public class CCSelect implements CCObject {
	/**
	 * One sprite per world, indexed by world - 1; the world numbers 1..4 are also their button
	 * ids.
	 */
	private static final int[] worldSprites = { 30, 31, 32, 33 };
	/**
	 * PAGE_PREV and PAGE_NEXT serve as both sprite and button id, so they must not clash with ids
	 * 1..4 or 14.
	 */
	private static final int LEVEL_OPEN = 34, LEVEL_SHUT = 35, STAR = 36, PAGE_PREV = 37, PAGE_NEXT = 38;
	private static final int PAGE_SIZE = 25;
	/** Level buttons are LEVEL_BUTTON + level, above every other id. */
	private static final int LEVEL_BUTTON = 1000;
	private boolean levelSelect;
	private int page;

	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();
		}
		CCPUB.RunTime();
		if (levelSelect) {
			drawLevels();
		} else {
			drawWorlds();
		}
		CCBTN.BTNFun(14, 24, 23, 160, 490, 3, true);
		handleButtons();
		CCAd.Ad();
		CCMedia.MediaContrl();
		updateSceneState();
	}

	private void drawWorlds() {
		for (int world = 1; world <= 4; world++) {
			int y = 60 + 90 * world;
			CCBTN.BTNFun(world, worldSprites[world - 1], 11, 160, y, 3, true);
			CCPUB.ShowNumScale(CCSave.getWorldRatingNum(world), 250, y, 14, 1, 1, CCTBL.effectNumPattern, 4, 1f, 1f,
					0xFFFFFFFF);
		}
	}

	private void drawLevels() {
		int world = CCGlobal.currentWorld;
		int max = CCSave.getWorldLevelMax(world);
		// Stops at the world's level count, so the last page can be short: with 60 levels, page 2
		// shows levels 50..59.
		for (int i = 0; i < PAGE_SIZE && page * PAGE_SIZE + i < max; i++) {
			int level = page * PAGE_SIZE + i;
			// Five columns 60 apart and rows 64 apart: slot 7 lands at x 160, y 164.
			int x = 40 + 60 * (i % 5);
			int y = 100 + 64 * (i / 5);
			boolean open = CCSave.chkStageWillOpen(world, level);
			// Level 28, shown as 29, gets button id 1028.
			CCBTN.BTNFun(LEVEL_BUTTON + level, open ? LEVEL_OPEN : LEVEL_SHUT, 6, x, y, 3, open);
			if (open) {
				CCPUB.ShowNumScale(level + 1, x, y, 12, 1, 1, CCTBL.effectNumPattern, 4, 1f, 1f, 0xFFFFFFFF);
				for (int star = 0; star < CCSave.getRating(level); star++) {
					Gbd.canvas.writeSprite(STAR, x - 14 + 14 * star, y + 22, 4);
				}
			}
		}
		CCBTN.BTNFun(PAGE_PREV, PAGE_PREV, 6, 40, 430, 3, page > 0);
		// Next is enabled only while another page follows: with 60 levels, page 1 allows it (50 <
		// 60) and page 2 does not (75 >= 60).
		CCBTN.BTNFun(PAGE_NEXT, PAGE_NEXT, 6, 280, 430, 3, (page + 1) * PAGE_SIZE < max);
	}

	private void handleButtons() {
		CCBTN.BTNRun();
		int pressed = CCBTN.pressedButton;
		// Resetting the id consumes the press, so it is acted on in one frame only.
		CCBTN.pressedButton = -1;
		// Any id of 1000 or more is a level button; subtracting LEVEL_BUTTON gives the zero-based
		// level.
		if (pressed >= LEVEL_BUTTON) {
			CCGlobal.level = pressed - LEVEL_BUTTON;
			CCPUB.setGameMode(4);
			return;
		}
		switch (pressed) {
		case 1:
		case 2:
		case 3:
		case 4:
			CCGlobal.currentWorld = pressed;
			CCPUB.setGameMode(10);
			break;
		case PAGE_PREV:
			page--;
			break;
		case PAGE_NEXT:
			page++;
			break;
		case 14:
			CCPUB.setGameMode(levelSelect ? 13 : 3);
			break;
		}
	}

	private void updateSceneState() {
		if (CCGlobal.currentMode == CCGlobal.nextMode) {
			return;
		}
		// This guard starts the fade-out only once; later frames just wait for fadeFinished before
		// CCMain switches scenes.
		if (CCGlobal.fadeState != 2) {
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3F);
			CCGlobal.fadeState = 2;
		}
		if (CCGlobal.fadeFinished) {
			CCGameRenderer.scene.setMode(CCGlobal.nextMode);
		}
	}

	/** Enters the world select, or the level select on the page of the level to play next. */
	public void Init(boolean levels) {
		levelSelect = levels;
		// Opens on the page holding the stage number from CCSave: 30 gives page 1.
		page = CCSave.getPlayedStage(CCGlobal.currentWorld) / PAGE_SIZE;
		// Marking the mode as reached stops updateSceneState from fading out until a button sets a
		// new nextMode.
		CCGlobal.currentMode = CCGlobal.nextMode;
		CCBTN.InitBTN();
		CCTouch.InitTouch();
		CCMedia.PlayGameMusic();
		Gbd.canvas.loadText("menu.tex", 0, 0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3F);
		CCGlobal.fadeState = 1;
	}

	@Override
	public void update(float delta) {
		Main();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key fires button 14, the same id that handleButtons treats as back.
			CCBTN.ExecBTN(14);
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		synchronized (this) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				CCTouch.TouchDown_W(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				CCTouch.TouchMove_W(x, y);
				break;
			case MotionEvent.ACTION_UP:
				CCTouch.TouchUp_W(x, y);
				break;
			}
		}
		return false;
	}
}
