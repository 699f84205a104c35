/*
 * Runs the mine scene as a per-frame state machine on the shared CCGlobal fields. update calls
 * Main each frame: Main reads buffered touch input, takes one step for the current gameState, then
 * draws the mine map and overlays, handles buttons, back key and pause requests, and last checks
 * for a pending scene switch. Touch events are written into CCTouch under this object's lock,
 * which is the same lock Main holds while reading them. enterScene must run when the scene is
 * entered, because it resets the state to 1, clears the touch and node state and starts the
 * fade-in.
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

public class CCRun_Mine implements CCObject {

    /**
     * Input is read first so every later step sees this frame's touches. The scene-change check
     * runs last, so a mode change asked for earlier in the same frame starts its fade in that
     * frame.
     */
    private void Main() {
        // The touch handlers take the same monitor, so the writes from the event thread cannot
        // overlap this read.
        synchronized (this) {
            CCTouch.ReadTouch();
        }
        CCPUB.RunTime();
        switch (CCGlobal.gameState) {
            // Starts a fresh round: clears nodes and counters, builds the map, resets the timer
            // and moves to state 14, where the timer is held paused.
            case 1:
                CCNodeObj.InitNode();
                resetGameCounters();
                CCJewelsMAP.Init();
                CCProgressBar.InitTime();
                CCPUB.setGameState(14);
                break;

            // Rebuilds the map but keeps score, combo, mine and move counts, then goes straight to
            // state 6.
            case 2:
                CCNodeObj.InitNode();
                CCJewelsMAP.InitMapAgain();
                CCPUB.setGameState(6);
                break;

            // Map logic runs only in state 6, in the order jewels, score map, mine map.
            case 6:
                CCJewelsMAP.Main();
                CCScrMAP.Main();
                CCMineMAP.Main();
                break;

            // Zeroing the frame delta every paused frame keeps timed actions from advancing while
            // the pause screen is up.
            case 9:
                CCProgressBar.setTimePause();
                CCTimer.setDeltaTime(0.0F);
                CCPUB.setPauseSCR();
                break;

            case 10:
                CCResult.Main();
                break;

            case 13:
                CCRate.RateFun();
                break;

            case 14:
                CCProgressBar.setTimePause();
                break;

            default:
                break;
        }

        // Called in every state, not only state 6.
        CCMineMAP.ShowMineMap();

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
        checkSceneChange();
    }

    private void checkSceneChange() {
        if (CCGlobal.currentMode != CCGlobal.nextMode) {
            // The fadeState 2 guard starts the fade-out once instead of restarting it every frame
            // until fadeFinished.
            if (CCGlobal.fadeState != 2) {
                fadeOutScene();
            }
            if (CCGlobal.fadeFinished) {
                CCGameRenderer.scene.setMode(CCGlobal.nextMode);
            }
        }
    }

    private void fadeInScene() {
        Gbd.canvas.loadText("scene_mine.tex", 0, 0);
        Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);
        CCGlobal.fadeState = 1;
    }

    private void fadeOutScene() {
        Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3f);
        CCGlobal.fadeState = 2;
    }

    /**
     * Button 100 is declared every frame; its last argument is true only in state 6.
     */
    private void drawButtons() {
        if (CCGlobal.gameState == 6) {
            CCBTN.BTNFun(100, 12, 13, 293, 16, 3, true);
        } else {
            CCBTN.BTNFun(100, 12, 13, 293, 16, 3, false);
        }

        switch (CCGlobal.gameState) {
            // Pause panel: 101 resumes (state 6), 102 restarts (state 1), 6 leaves to mode 3, plus
            // music, sound and button 5 for help.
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
     * Acts on the button that BTNRun reports; pressedButton is reset to -1 at the end so one press
     * acts only once.
     */
    private void handleButtonClick() {
        CCBTN.BTNRun();
        switch (CCBTN.pressedButton) {
            case 5:
                // Same help entry that enterScene uses, with 0 instead of 1 as the second
                // argument.
                CCHelp.setEnterMode(6, 0);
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
            case 101:
                if (CCGlobal.gameState == 10) {
                    CCPUB.setGameState(6);
                }
                CCPUB.setGameState(6);
                break;
            case 102:
                CCPUB.setGameState(1);
                break;
            case 105:
                // The level is raised in both branches before the compare. With getWorldLevelMax
                // returning 20, level 18 becomes 19, which equals 19, so mode 10 follows; level 17
                // becomes 18 and a new round starts.
                if (++CCGlobal.level == CCSave.getWorldLevelMax(CCGlobal.currentWorld) - 1) {
                    CCPUB.setGameMode(10);
                } else {
                    CCPUB.setGameState(1);
                }
                break;
            case 201:
                // Both rating answers store a flag, save, and return to state 10; only 201 calls
                // Rate first.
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
            default:
                break;
        }
        CCBTN.pressedButton = -1;
    }

    /**
     * Only these four counters are cleared for a new round.
     */
    private void resetGameCounters() {
        CCGlobal.score = 0;
        CCGlobal.comboCount = 0;
        CCGlobal.mineCount = 0;
        CCGlobal.moveCount = 0;
    }

    /**
     * A pause request is honoured only in state 6. Both flags are cleared every frame, so a
     * request made in any other state is dropped, not deferred.
     */
    private void checkPauseRequest() {
        if (CCGlobal.pausePending && CCGlobal.gameState == 6) {
            CCPUB.setGameState(9);
        }
        CCGlobal.pausePending = false;
        CCGlobal.resumePending = false;
    }

    /**
     * The back key replays an on-screen button id: state 6 pauses, 9 resumes, 10 and 11 leave
     * through button 6, and 13 declines rating with 202.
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

    /**
     * Returns true after starting the fade-in, or false after sending the player to help mode 11.
     * Setting currentMode to nextMode first means checkSceneChange sees no pending switch.
     */
    public boolean enterScene() {
        CCGlobal.currentMode = CCGlobal.nextMode;
        CCGlobal.pausePending = false;
        CCGlobal.resumePending = false;
        CCPUB.setGameState(1);
        CCTouch.InitTouch();
        CCNodeObj.InitNode();
        CCMedia.PlayGameMusic();

        if (CCGlobal.mineHelpShown) {
            fadeInScene();
            return true;
        } else {
            // First visit: show the help screen before the mine scene
            CCGlobal.mineHelpShown = true;
            CCHelp.setEnterMode(6, 1);
            CCGameRenderer.scene.setMode(11);
            return false;
        }
    }

    @Override
    public void update(float dt) {
        Main();
    }

    /**
     * Unlike enterScene, this keeps gameState and the node list, so the round goes on where it
     * stopped.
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
        // getAction() is compared whole, so multi-pointer actions such as ACTION_POINTER_DOWN, and
        // also ACTION_CANCEL, match no branch. Coordinates are truncated to whole pixels.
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
