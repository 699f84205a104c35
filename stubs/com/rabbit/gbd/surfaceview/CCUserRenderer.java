package com.rabbit.gbd.surfaceview;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/** Stand-in for the engine's renderer callbacks, as the game's renderer implements them. */
public interface CCUserRenderer {
	void onCreate();
	void onSurfaceChanged(GL10 gl, int width, int height);
	void onDestory();
	void onDrawFrame();
	boolean onKeyDown(int keyCode, KeyEvent msg);
	boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);
	boolean onKeyUp(int keyCode, KeyEvent msg);
	void onPause();
	void onResume();
	boolean onTouchEvent(MotionEvent ev);
}
