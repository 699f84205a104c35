package com.adControler;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * The game's door to the ad library: the activity it serves and whether a banner is showing.
 */
public class FyAdControler {
	private static Activity activity;
	private static boolean adShown;

	public static void init(Activity act, RelativeLayout layout) {
		activity = act;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static void setAdShown(boolean shown) {
		adShown = shown;
	}

	public static boolean isBannerReceived() {
		return adShown;
	}

	public static void showBannerBottom() {
	}

	public static void moregames() {
	}

	public static void onPause() {
	}

	public static void onResume() {
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onDestroy() {
	}
}
