package com.game.JewelsStar.Event;

import android.view.MotionEvent;

/**
 * Behaviour attached to a CCNode: updated once per frame while the node is visible.
 */
public interface CCNodeFun {
	void update(float dt);
	void onTouchEvent(MotionEvent e);
}
