/*
 * Runs a numbered stage as a per-frame state machine on the shared CCGlobal fields. update calls
 * Main, which reads buffered touch input under this object's lock, takes one step for the current
 * gameState, draws the score map and overlays, and then handles buttons, the back key, pause
 * requests and scene switching in that fixed order. Level and world choose the background texture
 * on fade-in, and the button handlers move the level forward and pick the next state or mode.
 * enterScene must run on entry; at level 0 it sends the player to help mode 11 instead of fading
 * in.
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
import com.game.JewelsStar.Function.CCOver;
import com.game.JewelsStar.Function.CCPUB;
import com.game.JewelsStar.Function.CCProgressBar;
import com.game.JewelsStar.Function.CCRate;
import com.game.JewelsStar.Function.CCResult;
import com.game.JewelsStar.Function.CCTouch;
import com.game.JewelsStar.Maze.CCJewelsMAP;
import com.game.JewelsStar.Maze.CCScrMAP;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.utils.CCTimer;

public class CCRun_Stage implements CCObject {

    /**
     * Rows 0 to 2 are read for worlds 1 to 3 in fadeInScene. The column is the 25-level band of
     * the current level.
     */
    private static final String[][] sceneTextures = {
            {"scene_a1.tex", "scene_a2.tex", "scene_a3.tex", "scene_a4.tex"},
            {"scene_b1.tex", "scene_b2.tex", "scene_b3.tex", "scene_b4.tex"},
            {"scene_c1.tex", "scene_a3.tex", "scene_c3.tex", "scene_b3.tex"},
            {"scene_a3.tex", "scene_b3.tex", "scene_c3.tex", "scene_b3.tex"}
    };

    /**
     * The input read comes first and the scene-change check comes last, so a mode change set
     * during the frame starts fading in that frame.
     */
    private void Main() {
        synchronized (this) {
            CCTouch.ReadTouch();
        }
        CCPUB.RunTime();
        switch (CCGlobal.gameState) {
            // A new round clears counters, builds the map, resets the timer, and waits in state 5
            // with the timer paused.
            case 1:
                CCNodeObj.InitNode();
                resetGameCounters();
                CCJewelsMAP.Init();
                CCProgressBar.InitTime();
                CCPUB.setGameState(5);
                break;

            // Rebuilds the map without clearing counters and resumes play directly.
            case 2:
                CCNodeObj.InitNode();
                CCJewelsMAP.InitMapAgain();
                CCPUB.setGameState(6);
                break;

            case 5:
                CCProgressBar.setTimePause();
                break;

            case 6:
                CCJewelsMAP.Main();
                CCScrMAP.Main();
                break;

            // Zeroing the delta each paused frame stops timed actions while the pause screen
            // shows.
            case 9:
                CCProgressBar.setTimePause();
                CCTimer.setDeltaTime(0.0F);
                CCPUB.setPauseSCR();
                break;

            // States 10, 11 and 13 each hand the frame to their own screen: result, game over and
            // rating.
            case 10:
                CCResult.Main();
                break;

            case 11:
                CCOver.Main();
                break;

            case 13:
                CCRate.RateFun();
                break;

            default:
                break;
        }

        // Called in every state, not only state 6.
        CCScrMAP.ShowSCRMap();

        CCInfo.Main();
        CCProgressBar.Main();
        drawButtons();
        handleButtonClick();
        CCAd.Ad();
        CCMedia.MediaContrl();
        CCPUB.SceneDashCtrl();
        CCPUB.showPauseSCR();
        CCNodeObj.ExecNode();
        CCMSG.MsgLoop();
        handleBackKey();
        checkPauseRequest();
        onSceneEnter();
        checkSceneChange();
    }


    private void checkSceneChange() {
        if (CCGlobal.currentMode != CCGlobal.nextMode) {
            // The fade-out starts only once and the mode switch waits for fadeFinished.
            if (CCGlobal.fadeState != 2) {
                fadeOutScene();
            }
            if (CCGlobal.fadeFinished) {
                CCGameRenderer.scene.setMode(CCGlobal.nextMode);
            }
        }
    }

    private void fadeInScene() {
        // Integer division gives the band. Level 60 gives 60/25 = 2, so world 2 loads
        // scene_b3.tex. Level 110 gives 4 % 4 = 0, which wraps back to the first texture.
        int band = (CCGlobal.level / 25) % 4;// background changes every 25 levels
        // A world outside 1 to 4 loads no texture, but the fade-in still starts.
        switch (CCGlobal.currentWorld) {
            case 1:
                Gbd.canvas.loadText(sceneTextures[0][band], 0, 0);
                break;
            case 2:
                Gbd.canvas.loadText(sceneTextures[1][band], 0, 0);
                break;
            case 3:
                Gbd.canvas.loadText(sceneTextures[2][band], 0, 0);
                break;
            case 4:
                Gbd.canvas.loadText("scene_c3.tex", 0, 0);
                break;
        }
        Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);
        CCGlobal.fadeState = 1;
    }

    private void fadeOutScene() {
        Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);
        CCGlobal.fadeState = 2;
    }

    private void drawButtons() {
        // Pause button 100 is declared every frame; its last argument is true only during play.
        if (CCGlobal.gameState == 6) {
            CCBTN.BTNFun(100, 12, 13, 293, 16, 3, true);
        } else {
            CCBTN.BTNFun(100, 12, 13, 293, 16, 3, false);
        }

        switch (CCGlobal.gameState) {
            // Pause panel: 101 resumes, 102 restarts the level, 6 leaves to mode 10, plus music,
            // sound and help button 5.
            case 9:
                Gbd.canvas.writeSprite(14, 160, 120, 6);
                CCBTN.BTNFun(101, 15, 11, 160, 180, 6, true);
                CCBTN.BTNFun(102, 16, 11, 160, 245, 6, true);
                CCBTN.BTNFun(6, 17, 11, 160, 310, 6, true);
                CCPUB.MusicBTN(240, 375, 6, true);
                CCPUB.SoundBTN(160, 375, 6, true);
                CCBTN.BTNFun(5, 3, 6, 80, 375, 6, true);
                break;

            default:
                break;
        }
    }

    /**
     * Dispatches the button that BTNRun reports. The reset to -1 at the end keeps a press from
     * acting again next frame.
     */
    private void handleButtonClick() {
        CCBTN.BTNRun();
        switch (CCBTN.pressedButton) {
            case 5:
                CCHelp.setEnterMode(4, 0);
                CCPUB.setGameMode(11);
                break;
            case 6:
                CCPUB.setGameMode(10);
                break;
            case 7:
                CCPUB.setSoundStatus();
                break;
            case 8:
                CCPUB.setMusicStatus();
                break;
            // Moves to the next level but clamps at the world's last index. With a maximum of 50,
            // level 48 goes to 49, and level 49 stays at 49; either way the level restarts in
            // state 1.
            case 17:
                int max = CCSave.getWorldLevelMax(CCGlobal.currentWorld) - 1;
                CCGlobal.level++;
                if (CCGlobal.level >= max) {
                    CCGlobal.level = max;
                }
                CCPUB.setGameState(1);
                break;
            case 100:
                if (CCGlobal.gameState == 6) {
                    CCPUB.setGameState(9);
                }
                break;
            case 101:
                if (CCGlobal.gameState == 10) {
                    CCPUB.setGameState(6);
                }
                CCPUB.setGameState(6);
                break;
            case 102:
                CCPUB.setGameState(1);
                break;
            // With a world maximum of 30, level 28 becomes 29 and a new round starts, while level
            // 29 becomes 30 and mode 13 follows. The level stays raised in both cases.
            case 105:
                // The level is pre-incremented and compared with the world's level count. Passing
                // the last level moves to mode 13 instead of a new round.
                if (++CCGlobal.level >= CCSave.getWorldLevelMax(CCGlobal.currentWorld)) {
                    CCPUB.setGameMode(13);
                } else {
                    CCPUB.setGameState(1);
                }
                break;
            // 201 saves flag 1 before calling Rate, 203 saves flag 3, and 202 returns to the
            // result state without saving anything.
            case 201:
                CCSave.UpDataRateFlag(1);
                CCSave.UpdataData();
                CCPUB.Rate();
                CCPUB.setGameState(10);
                break;
            case 202:
                CCPUB.setGameState(10);
                break;
            case 203:
                CCSave.UpDataRateFlag(3);
                CCSave.UpdataData();
                CCPUB.setGameState(10);
                break;
            default:
                break;
        }
        CCBTN.pressedButton = -1;
    }

    /**
     * bestScore is loaded from the save for the level that is about to start, so it follows the
     * level set just before state 1.
     */
    private void resetGameCounters() {
        CCGlobal.score = 0;
        CCGlobal.comboCount = 0;
        CCGlobal.moveCount = 0;
        CCGlobal.bestScore = CCSave.getBestScores(CCGlobal.level);
    }

    /**
     * Pausing happens only in state 6. The flags are cleared every frame, so requests made in
     * other states are lost.
     */
    private void checkPauseRequest() {
        if (CCGlobal.pausePending && CCGlobal.gameState == 6) {
            CCPUB.setGameState(9);
        }
        CCGlobal.pausePending = false;
        CCGlobal.resumePending = false;
    }

    /**
     * Back maps onto on-screen buttons: pause, resume, leave through button 6 from states 10 and
     * 11, and 202 from the rating state.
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
                default:
                    break;
            }
        }
    }

    private void onSceneEnter() {
    }

    /**
     * Returns true when it fades in and false when it redirects to help. Setting currentMode to
     * nextMode first leaves no switch pending for checkSceneChange.
     */
    public boolean enterScene() {
        CCGlobal.currentMode = CCGlobal.nextMode;
        CCGlobal.pausePending = false;
        CCGlobal.resumePending = false;
        CCPUB.setGameState(1);
        CCTouch.InitTouch();
        CCNodeObj.InitNode();
        // No flag is set here, so every entry at level 0 goes through help mode 11.
        if (CCGlobal.level != 0) {
            fadeInScene();
            return true;
        } else {
            // First level: show the help screen first
            CCHelp.setEnterMode(4, 1);
            CCGameRenderer.scene.setMode(11);
            return false;
        }
    }

    @Override
    public void update(float dt) {
        Main();
    }

    /**
     * Keeps the current gameState and nodes and only resets touch, the pause flags and the fade,
     * so play goes on.
     */
    public void restartScene() {
        CCGlobal.currentMode = CCGlobal.nextMode;
        CCGlobal.pausePending = false;
        CCGlobal.resumePending = false;
        CCTouch.InitTouch();
        fadeInScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                CCTouch.KeyBack(true);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared whole, so pointer-indexed multi-touch actions and ACTION_CANCEL
        // fall through. The event is never reported as handled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int nScrX = (int) event.getX();
            int nScrY = (int) event.getY();
            synchronized (this) {
                CCTouch.TouchDown_W(nScrX, nScrY);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int nScrX = (int) event.getX();
            int nScrY = (int) event.getY();
            synchronized (this) {
                CCTouch.TouchMove_W(nScrX, nScrY);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int nScrX = (int) event.getX();
            int nScrY = (int) event.getY();
            synchronized (this) {
                CCTouch.TouchUp_W(nScrX, nScrY);
            }
        }
        return false;
    }

}
