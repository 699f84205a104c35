/*
 * Runs the classic play scene each frame. It reads touches and steps a state machine: 1 starts a
 * new game and 3 the next round, both then going to 5 with the timer paused; 6 plays the boards; 9
 * is paused; 10 shows results; 13 is the rating prompt. After the state step it draws the HUD, the
 * buttons, the pause screen, effect nodes and messages. It then turns a stored back-key press into
 * a button action, converts a pending pause, and fades out when another mode is requested.
 * restartScene begins a fresh game on a random backdrop; resumeScene keeps the game and reloads
 * the same backdrop.
 */
package com.game.JewelsStar.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.CCObject;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Function.CCAd;
import com.game.JewelsStar.Function.CCBTN;
import com.game.JewelsStar.Function.CCInfo;
import com.game.JewelsStar.Function.CCMSG;
import com.game.JewelsStar.Function.CCMedia;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCProgressBar;
import com.game.JewelsStar.Function.CCRate;
import com.game.JewelsStar.Function.CCResult;
import com.game.JewelsStar.Function.CCTouch;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.game.JewelsStar.Maze.CCMineMAP;
import com.game.JewelsStar.Maze.CCScrMAP;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.utils.CCTimer;

public class CCRun_Classic implements CCObject {
	
	/**
	 * The back key and pending pause are handled after the buttons, so their effects apply in this
	 * same pass.
	 */
	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();
		}
		CCPUB.RunTime();
		switch (CCGlobal.gameState) {
		case 1:
			CCNodeObj.InitNode();
			initClassicGame();
			CCJewelsMAP.Init();
			CCProgressBar.InitTime();
			CCPUB.setGameState(5);
			break;
		case 3:
			CCNodeObj.InitNode();
			initSimpleGame();
			CCJewelsMAP.Init();
			CCProgressBar.InitTime();
			CCPUB.setGameState(5);
			break;
		case 5:
			CCProgressBar.setTimePause();
			break;
		case 6:
			CCJewelsMAP.Main();
			CCScrMAP.Main();
			CCMineMAP.Main();
			break;
		case 9:
			CCProgressBar.setTimePause();
			// Zeroing the frame delta stops time-driven motion while paused.
			CCTimer.setDeltaTime(0);
			CCPUB.setPauseSCR();
			break;
		case 10:
			CCResult.Main();
			break;
		case 13:
			CCRate.RateFun();
			break;
		}
		CCScrMAP.ShowSCRMap();
		CCInfo.Main();
		CCProgressBar.Main();
		drawSceneButtons();
		handleSceneButtons();
		CCAd.Ad();
		CCMedia.MediaContrl();
		CCPUB.SceneDashCtrl();
		CCPUB.showPauseSCR();
		CCNodeObj.ExecNode();
		CCMSG.MsgLoop();
		handleBackKey();
		handlePendingRestart();
		updateSceneState();
	}

	// Fades out and switches the renderer once another mode was requested
	private void updateSceneState() {
		if (CCGlobal.currentMode == CCGlobal.nextMode) {
			return;
		}
		if (CCGlobal.fadeState != 2) {
			fadeOutScene();
		}
		if (CCGlobal.fadeFinished) {
			CCGameRenderer.scene.setMode(CCGlobal.nextMode);
		}
	}

	
	/**
	 * Random(10) indexes these ten names. texName keeps the choice so resumeScene can reload it.
	 */
	private static final String[] sceneTextures = {
		"scene_a1.tex", "scene_a2.tex", "scene_a3.tex", "scene_a4.tex",
		"scene_b1.tex", "scene_b2.tex", "scene_b3.tex", "scene_b4.tex",
		"scene_c1.tex", "scene_c3.tex",
	};
	private String texName;
	private void loadRandomScene() {
		texName = sceneTextures[CCPUB.Random(10)];
		loadScene();
	}

	private void loadScene() {
		Gbd.canvas.loadText(texName, 0, 0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3F);
		CCGlobal.fadeState = 1;
	}

	
	private void fadeOutScene() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3F);
		CCGlobal.fadeState = 2;
	}

	
	private void drawSceneButtons() {
		// The pause button is only active while playing
		if (CCGlobal.gameState == 6) {
			CCBTN.BTNFun(100, 12, 13, 293, 16, 3,
					true);
		} else {
			CCBTN.BTNFun(100, 12, 13, 293, 16, 3,
					false);
		}
		// State 9 overlays the pause panel: resume, restart, quit, music, sound and help.
		switch (CCGlobal.gameState) {
		case 9:
			Gbd.canvas.writeSprite(14, 160, 120, 6);
			CCBTN
					.BTNFun(101, 15, 11, 160, 180, 6, true);
			CCBTN.BTNFun(102, 16, 11, 160, 245, 6, true);
			CCBTN.BTNFun(6, 17, 11, 160, 310, 6, true);
			CCPUB.MusicBTN(240, 375, 6, true);
			CCPUB.SoundBTN(160, 375, 6, true);
			CCBTN.BTNFun(5, 3, 6, 80, 375, 6, true);
			break;
		}
	}
	
	
	/**
	 * Ids 101, 102 and 6 come from the pause panel. Ids 201 and 202 answer the rating prompt, and
	 * 105 advances a level.
	 */
	private void handleSceneButtons() {
		CCBTN.BTNRun();
		switch (CCBTN.pressedButton) {
		case 5:
			CCHelp.setEnterMode(8, 0);
			CCPUB.setGameMode(11);
			break;
		case 6:
			CCPUB.setGameMode(3);
			break;
		case 7:
			CCPUB.setSoundStatus();
			break;
		case 8:
			CCPUB.setMusicStatus();
			break;
		case 100:
			if (CCGlobal.gameState == 6) {
				CCPUB.setGameState(9);
			}
			break;
		// Resume always goes back to play state 6.
		case 101:
			if (CCGlobal.gameState == 10) {
				CCPUB.setGameState(6);
			}
			CCPUB.setGameState(6);
			break;
		// Restart drops the saved continue point and starts a new game through state 1.
		case 102:
			CCSave.ClassicDisContinue();
			CCPUB.setGameState(1);
			break;
		case 105:
			// Next level, or the finish scene after the last one
			if (++CCGlobal.level == CCSave.getWorldLevelMax(CCGlobal.currentWorld) - 1) {
				CCPUB.setGameMode(10);
				break;
			}
			CCPUB.setGameState(1);
			break;
		// Both rating answers store a flag (1 rated, 2 declined), save, and return to the results
		// state.
		case 201:
			CCPUB.Rate();
			CCSave.UpDataRateFlag(1);
			CCSave.UpdataData();
			CCPUB.setGameState(10);
			break;
		case 202:
			CCSave.UpDataRateFlag(2);
			CCSave.UpdataData();
			CCPUB.setGameState(10);
			break;
		}
		CCBTN.pressedButton = -1;
	}
	
	
	/**
	 * Clears the score counters for a new game and copies classicScores[0] into savedScore.
	 */
	private void initClassicGame() {
		CCGlobal.score = 0;
		CCGlobal.comboCount = 0;
		CCGlobal.bonusScore = 0;
		CCGlobal.level = 0;
		CCSave.ClassicContinue();
		CCGlobal.savedScore = CCSave.classicScores[0];
	}
	
	/**
	 * The finished round's score is added to the running bonus before it is zeroed. For example, a
	 * bonus of 1200 and a score of 300 give 1500, saved as the continue score.
	 */
	private void initSimpleGame() {
		CCGlobal.bonusScore += CCGlobal.score;
		CCGlobal.score = 0;
		// Each new round is the continue point.
		CCSave.classicContinueStage = CCGlobal.gameRound;
		CCSave.classicContinueScore = CCGlobal.bonusScore;
		CCSave.UpdataData();
	}
	
	
	/**
	 * A pending pause takes effect only during play. Both flags are cleared every frame, so a
	 * request made in any other state is dropped.
	 */
	private void handlePendingRestart() {
		if (CCGlobal.pausePending && CCGlobal.gameState == 6) {
			CCPUB.setGameState(9);
		}
		CCGlobal.pausePending = false;
		CCGlobal.resumePending = false;
	}

	/**
	 * Back maps to a button id per state: pause while playing, resume while paused, quit from
	 * results or state 11, and decline at the rating prompt.
	 */
	private void handleBackKey() {
		if (CCTouch.getKeyBack()) {
			switch (CCGlobal.gameState) {
			case 6:
				CCBTN.ExecBTN(100);
				break;
			case 9:
				CCBTN.ExecBTN(101);
				break;
			case 10:
				CCBTN.ExecBTN(6);
				break;
			case 11:
				CCBTN.ExecBTN(6);
				break;
			case 13:
				CCBTN.ExecBTN(202);
				break;
			}
		}
	}
	
	/**
	 * Always returns true. It resets touch and nodes and enters state 1, so the next frame builds
	 * a new game.
	 */
	public boolean restartScene() {
		CCGlobal.currentMode = CCGlobal.nextMode;
		CCGlobal.pausePending = false;
		CCGlobal.resumePending = false;
		CCPUB.setGameState(1);
		CCTouch.InitTouch();
		CCNodeObj.InitNode();
		loadRandomScene();
		return true;
	}

	/** Back from help: the round goes on where it was, under a fresh fade-in. */
	public void resumeScene() {
		CCGlobal.currentMode = CCGlobal.nextMode;
		CCGlobal.pausePending = false;
		CCGlobal.resumePending = false;
		CCTouch.InitTouch();
		loadScene();
	}

	@Override
	public void update(float delta) {
		Main();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			CCTouch.KeyBack(true);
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
		if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchDown_W(x, y);
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchMove_W(x, y);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchUp_W(x, y);
			}
		}
		return false;
	}
}
