/*
 * Contract for game objects that advance by a tick time and receive key and touch input.
 */
package com.game.JewelsStar;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface CCObject {

	void update(float tickTime);
	boolean onKeyDown(int keyCode, KeyEvent msg);
	boolean onKeyUp(int keyCode, KeyEvent msg);
	boolean onTouchEvent(MotionEvent ev);
	
}
