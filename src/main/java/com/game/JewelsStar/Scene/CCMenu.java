/*
 * Runs the main menu scene one frame at a time. update reads buffered touches and steps a slide
 * state: 32 slides the menu in, 33 waits, and 34 slides it out and then runs the chosen action.
 * Each frame it also spawns sparkle effects, draws and polls the buttons, and fades to another
 * mode once CCGlobal.nextMode differs from currentMode. A button press or the back key stores a
 * pendingAction and enters state 34, so the action waits until the menu is off screen. The touch
 * callbacks and update take the same lock around CCTouch.
 */
package com.game.JewelsStar.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.adControler.FyAdControler;
import com.game.JewelsStar.CCGameRenderer;
import com.game.JewelsStar.CCObject;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Data.CCSave;
import com.game.JewelsStar.Event.CCNodeObj;
import com.game.JewelsStar.Function.CCAd;
import com.game.JewelsStar.Function.CCBTN;
import com.game.JewelsStar.Function.CCMedia;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

import unnamed.MoreGames;

public class CCMenu implements CCObject {
	
	/**
	 * X positions: the menu column moves between -80 and 160, and its mirrored buttons (320 -
	 * menuSlide) between 400 and 160. The bottom row moves between 400 and 290, and its mirror
	 * between -80 and 30.
	 */
	private final int menuHiddenPos = -80;
	private final int menuShownPos = 160;
	private final int menuSlideSpeed = 16;
	private final int buttonHiddenPos = 400;
	private final int buttonShownPos = 290;
	private final int buttonSlideSpeed = 8;
	
	// Centre x, centre y and spread of the areas where sparkles appear
	private static final int[][] sparkleAreas = {
		{36, 104, 16},
		{74, 152, 20},
		{160, 168, 24},
		{240, 152, 20},
		{284, 104, 16},
	};
	
	/**
	 * menuSlide and buttonSlide hold the current x of the two sliding groups.
	 */
	private int menuSlide;
	private int buttonSlide;
	/**
	 * True only on frames where the menu sits exactly at menuShownPos; it gates every button.
	 */
	private boolean menuReady;
	/**
	 * 0 is the main page; 1 is the page shown when a classic game can be continued.
	 */
	private int menuPage;
	/**
	 * Frame countdowns for the two sparkle kinds. A timer fires when it reads 0.
	 */
	private int spawnTimer;
	private int sparkleTimer;
	/**
	 * Button id (or back-key code 16) that runs when the slide-out ends.
	 */
	private int pendingAction;


	/**
	 * Touches are read before the states and buttons, so this frame's input is seen. The mode
	 * switch comes last, after everything has been drawn.
	 */
	private void Main() {
		FyAdControler.showBannerBottom();
		synchronized (this) {
			// Same lock as onTouchEvent, so touch writes do not interleave with this read.
			CCTouch.ReadTouch();
		}
		switch (CCGlobal.gameState) {
		case 32:
			slideMenuIn();
			break;
		case 33:
			idleState();
			break;
		case 34:
			slideMenuOutAndDispatch();
			break;
		}
		CCPUB.RunTime();
		spawnSparkles();
		drawMenuButtons();
		handleMenuButtons();
		CCAd.Ad();
		CCMedia.MediaContrl();
		CCNodeObj.ExecNode();
		updateSceneState();
	}

	// Fades out and switches the renderer once another mode was requested
	private void updateSceneState() {
		// While the mode is unchanged, nothing fades.
		if (CCGlobal.currentMode == CCGlobal.nextMode) {
			return;
		}
		if (CCGlobal.fadeState != 2) {
			fadeOutScene();
		}
		// The renderer switches only after the fade-out finishes; fadeState 2 keeps it from being
		// restarted.
		if (CCGlobal.fadeFinished) {
			CCGameRenderer.scene.setMode(CCGlobal.nextMode);
		}
	}

	
	/**
	 * fadeState 1 marks a fade-in, so updateSceneState will start the fade-out once a new mode is
	 * requested.
	 */
	private void loadMenuScene() {
		Gbd.canvas.loadText("menu.tex", 0, 0);

		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3F);
		
		CCGlobal.fadeState = 1;
	}

	
	private void fadeOutScene() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3F);
		CCGlobal.fadeState = 2;
	}

	
	private void slideMenuIn() {
		// Each group steps toward its target by an amount from getOffset, scaled by frame time.
		// Only menuSlide decides when the slide-in is over.
		buttonSlide += CCPUB.getOffset(buttonSlide, buttonShownPos, CCPUB
				.getDeltaTime_H(buttonSlideSpeed));
		menuSlide += CCPUB.getOffset(menuSlide, menuShownPos, CCPUB
				.getDeltaTime_H(menuSlideSpeed));
		if (menuSlide == menuShownPos) {
			CCPUB.setGameState(33);
		}
	}
	
	private void idleState() {
	}
	
	// Slides the menu out, then runs the action of the pressed button
	private void slideMenuOutAndDispatch() {
		buttonSlide += CCPUB.getOffset(buttonSlide, buttonHiddenPos, CCPUB
				.getDeltaTime_H(buttonSlideSpeed));
		menuSlide += CCPUB.getOffset(menuSlide, menuHiddenPos, CCPUB
				.getDeltaTime_H(menuSlideSpeed));
		// The pending action runs only when the menu has fully left the screen.
		if (menuSlide == menuHiddenPos) {
			switch (pendingAction) {
			case 1:
				CCGlobal.playMode = 1;
				CCPUB.setGameMode(13);
				break;
			case 2:
				CCGlobal.playMode = 2;
				CCPUB.setGameMode(6);
				break;
			// Classic without a saved stage starts at once. With one, the menu slides back in on
			// page 1 (continue, new game, back).
			case 3:
				CCGlobal.playMode = 3;
				if (CCSave.classicContinueStage == 0) {
					CCPUB.setGameMode(8);
				} else {
					menuPage = 1;
					CCPUB.setGameState(32);
				}
				break;
			case 5:
				CCHelp.setEnterMode(3, 0);
				CCPUB.setGameMode(11);
				break;
			// After the more-games call, resetMenu puts the menu back at its hidden positions and
			// restarts the slide-in.
			case 4:
				MoreGames.showMoreGames();
				resetMenu();
				break;
			case 16:
				CCPUB.setGameMode(12);
				break;
			// New game from page 1: drop the saved continue point before entering classic.
			case 13:
				CCSave.ClassicDisContinue();
				CCPUB.setGameMode(8);
				break;
			case 14:
				menuPage = 0;
				CCPUB.setGameState(32);
				break;
			case 105:
				CCPUB.setGameMode(8);
				break;
			}
		}
	}

	
	/**
	 * Buttons on the main page alternate sides. When menuSlide is -80, the buttons at menuSlide
	 * start off the left edge and those at 320 - menuSlide start at 400, off the right; all of
	 * them meet at 160.
	 */
	private void drawMenuButtons() {
		menuReady = false;
		if (menuSlide == menuShownPos) {
			menuReady = true;
		}
		if (menuPage == 0) {
			CCBTN
					.BTNFun(1, 0, 11, menuSlide, 240, 3, menuReady);
			CCBTN.BTNFun(2, 1, 11, 320 - menuSlide, 300, 3,
					menuReady);
			CCBTN.BTNFun(3, 654, 11, menuSlide, 360, 3,
					menuReady);
			CCBTN.BTNFun(4, 2, 11, 320 - menuSlide, 420, 3,
					menuReady);
		} else {
			CCBTN.BTNFun(13, 655, 11, menuSlide,
					260, 3, menuReady);
			CCBTN
					.BTNFun(105, 656, 11, 320 - menuSlide, 325,
							3, menuReady);
			CCBTN.BTNFun(14, 657, 11, menuSlide, 390, 3,
					menuReady);
		}
		// Lift the bottom buttons above the banner when one is shown
		int bottomOffset = FyAdControler.isBannerReceived() ? -48 : 0;
		CCPUB.MusicBTN(buttonSlide, 400 + bottomOffset, 3, menuReady);
		CCPUB.SoundBTN(buttonSlide, 450 + bottomOffset, 3, menuReady);
		CCBTN.BTNFun(201, 10, 6, 320 - buttonSlide,
				400 + bottomOffset, 3, menuReady);
		CCBTN.BTNFun(5, 3, 6, 320 - buttonSlide, 450 + bottomOffset, 3,
				menuReady);
	}

	
	/**
	 * Slide and help buttons only queue their action and start the slide-out. Sound, music and
	 * rate act at once.
	 */
	private void handleMenuButtons() {
		CCBTN.BTNRun();
		switch (CCBTN.pressedButton) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 13:
		case 14:
		case 105:
			pendingAction = CCBTN.pressedButton;
			CCPUB.setGameState(34);
			break;
		case 7:
			CCPUB.setSoundStatus();
			break;
		case 8:
			CCPUB.setMusicStatus();
			break;
		case 201:
			CCPUB.Rate();
			break;
		}
		// Clearing the id stops one press from being handled again on the next frame.
		CCBTN.pressedButton = -1;
	}

	
	/**
	 * Two independent emitters run here. Effect 11 appears in one of two fixed rectangles. Effect
	 * 12 appears around one of the sparkleAreas.
	 */
	private void spawnSparkles() {
		// Post-decrement compares the old value, so the spawn fires on the frame the timer reads 0
		// and then reloads it.
		if (spawnTimer-- == 0) {
			spawnTimer = CCPUB.Random(30) + 30;
			int x, y;
			if (CCPUB.Random(2) == 1) {
				x = CCPUB.Random(280) + 24;
				y = CCPUB.Random(34) + 30;
			} else {
				x = CCPUB.Random(128) + 96;
				y = CCPUB.Random(32) + 88;
			}
			CCNodeObj.effects[0].spawn(11, x, y, 0, 0);
		}
		if (sparkleTimer-- == 0) {
			sparkleTimer = CCPUB.Random(30) + 40;
			int area = CCPUB.Random(5);
			int range = sparkleAreas[area][2];
			// Offset is Random(2 * spread) - spread. For area 2 this gives x = 160 + Random(48) -
			// 24.
			int x = sparkleAreas[area][0] + (CCPUB.Random(range * 2) - range);
			int y = sparkleAreas[area][1] + (CCPUB.Random(range * 2) - range);
			CCNodeObj.effects[0].spawn(12, x, y, 0, 0);
		}
	}

	
	/**
	 * Setting currentMode to nextMode clears any pending switch, so updateSceneState stays idle.
	 * The slide timers are not reset here.
	 */
	private void resetMenu() {
		menuPage = 0;
		menuReady = false;
		CCGlobal.score = 0;
		CCGlobal.currentMode = CCGlobal.nextMode;
		menuSlide = menuHiddenPos;
		buttonSlide = buttonHiddenPos;
		CCBTN.InitBTN();
		CCTouch.InitTouch();
		CCNodeObj.InitNode();
		CCPUB.setGameState(32);
	}
	
	/**
	 * Init resets the state before the music starts and the texture fades in.
	 */
	public void Init() {
		resetMenu();
		CCMedia.PlayGameMusic();
		loadMenuScene();
	}

	@Override
	public void update(float delta) {
		Main();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back leaves the menu (action 16, mode 12) from the main page. From page 1 it returns to
		// the main page (action 14). In both cases it goes through the slide-out.
		case KeyEvent.KEYCODE_BACK:
			if (menuPage == 0) {
				pendingAction = 16;
			} else {
				pendingAction = 14;
			}
			CCPUB.setGameState(34);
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
		// Only down, move and up are forwarded, as integer pixel coordinates. Other actions are
		// dropped.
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
