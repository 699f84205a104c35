package com.rabbit.gbd.application;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.audio.CCAudio;
import com.rabbit.gbd.graphics.CCCanvas;
import com.rabbit.gbd.graphics.CCGraphics;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCTimer;

/**
 * Stand-in for the engine's activity (the engine and its GL renderer are a host, not rebuilt).
 * initialize sets up Gbd and a plain view in a RelativeLayout; while the activity is resumed it
 * draws a frame about every 16 ms on the main looper, with the frame's delta in CCTimer.
 */
public class CCAndroidApplication extends Activity {
	private static final int FRAME_MS = 16;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private RelativeLayout layout;
	private CCUserRenderer renderer;
	private boolean running;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			CCTimer.tick(SystemClock.uptimeMillis());
			Gbd.canvas.beginFrame(CCTimer.getDeltaTime());
			Gbd.audio.sounds.clear();
			renderer.onDrawFrame();
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public void initialize(Activity activity, CCUserRenderer renderer, int width, int height,
			int scaleMode, int maxSprites) {
		Gbd.app = this;
		Gbd.canvas = new CCCanvas();
		Gbd.audio = new CCAudio();
		View view = new View(activity);
		layout = new RelativeLayout(activity);
		layout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		activity.setContentView(layout);
		Gbd.graphics = new CCGraphics(view, width, height);
		this.renderer = renderer;
		renderer.onCreate();
	}

	public RelativeLayout getLayout() {
		return layout;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (renderer != null && !running) {
			renderer.onResume();
			running = true;
			handler.post(frame);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (running) {
			running = false;
			handler.removeCallbacks(frame);
			renderer.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (renderer != null) {
			renderer.onDestory();
		}
	}
}
