/*
 * Connects the framework's renderer callbacks to a single game scene. The constructor builds the
 * shared scene and message manager in static fields and seeds the random generator. Every draw,
 * key and touch callback is then passed on to that scene. Pause and resume do not stop the scene
 * directly: they set pending flags in the global data and pause or resume the timer.
 */
package com.game.JewelsStar;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.Function.CCProgressBar;
import com.game.JewelsStar.Scene.CCMain;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCDebug;
import com.rabbit.gbd.utils.CCTimer;

import javax.microedition.khronos.opengles.GL10;

public class CCGameRenderer implements CCUserRenderer{
	public static CCMain scene;
	public static C_MessageManager messageManager;
	public static boolean paused = false;
	
	public CCGameRenderer(){

		// These are static so other classes reach the same scene and message queue; constructing a
		// second renderer would replace both.
		scene = new CCMain();
		messageManager = new C_MessageManager();
		// Seeded from the clock, so random sequences differ between launches.
		MathUtils.random.setSeed(System.nanoTime());
	}
	
	@Override
	public void onCreate() {
		scene.init();
		CCDebug.SetDebugEn(false);
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl ,int width, int height) {
	}

	@Override
	public void onDestory() {
	}

	@Override
	public void onDrawFrame() {
		scene.onDrawFrame();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		return scene.onKeyDown(keyCode, msg);		
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		// Repeated key events are reported as not handled.
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		return scene.onKeyUp(keyCode, msg);
	}

	@Override
	public void onPause() {
		CCGlobal.pausePending = true;
		CCTimer.onPause();
	}

	@Override
	public void onResume() {
		CCProgressBar.onSysResume();
		CCGlobal.resumePending = true;
		CCTimer.onResume();
		try {
			// Holds the calling thread for 6 ms after the timer resumes; an interruption is only
			// printed.
			Thread.sleep(6);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The touch coordinates are rewritten in place into screen space before the scene sees the
		// event, so the scene works in screen coordinates.
		ev.setLocation(Gbd.graphics.convertToScreenX(ev.getX()),Gbd.graphics.convertToScreenY(ev.getY()));
		
		return scene.onTouchEvent(ev);
	}

}
