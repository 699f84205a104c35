/*
 * Android activity entry point. It shows a startup banner, builds the game renderer and hands it
 * to the framework with fixed size and setup numbers, then starts audio and a bottom ad banner.
 * Key and touch events go straight to the renderer, and lifecycle calls are mirrored to the ad
 * controller.
 */
package com.game.JewelsStar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.adControler.FyAdControler;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

import unnamed.StartupBanner;

public class main extends CCAndroidApplication {
	 private CCGameRenderer renderer;
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		//初始化广告框
		StartupBanner.showBanner(this);
		super.onCreate(savedInstanceState);

		renderer = new CCGameRenderer();
		
		DisplayMetrics dm = new DisplayMetrics();		
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		initialize(this, renderer,320,534,2,2048);
		Gbd.audio.init(1, 8, 25);
		// Placed after initialize, and reaches the layout through Gbd.app.
		FyAdControler.init(this, ((CCAndroidApplication)Gbd.app).getLayout());/**启用广告框*/
		FyAdControler.showBannerBottom();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		FyAdControler.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		return renderer.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return renderer.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		// The ad controller is paused before the activity itself.
		FyAdControler.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The ad controller is resumed before the activity itself.
		FyAdControler.onResume();
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		FyAdControler.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FyAdControler.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return renderer.onTouchEvent(event);
	}

}
