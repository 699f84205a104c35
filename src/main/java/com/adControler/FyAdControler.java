package com.adControler;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.Locale;

import unnamed.AdFacade;
import unnamed.AdGlobalSettings;
import unnamed.CrossPromotionManager;
import unnamed.FirebaseHelper;
import unnamed.FyAdCallback;

/**
 * The game's door to the ad library: starts it for the game's activity and layout, asks for the
 * bottom banner, opens the more-games page and passes the activity's lifecycle on.
 */
public class FyAdControler {
	private static Activity activity;
	private static boolean adShown;
	private static boolean bannerRequested;

	public static void init(Activity act, RelativeLayout layout) {
		activity = act;
		bannerRequested = false;
		FirebaseHelper.init(act);
		AdFacade.initAds(act, layout, AdGlobalSettings.isVideoFlagSet(), new FyAdCallback());
		AdFacade.start();
		CrossPromotionManager.getInstance().init(act, null);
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

	/** Called every menu frame: the banner is asked for once, the library keeps it fresh. */
	public static void showBannerBottom() {
		if (!bannerRequested) {
			bannerRequested = true;
			AdFacade.showBanner("bottom");
		}
	}

	public static void moregames() {
		CrossPromotionManager.getInstance().showPromotionPage(activity, Locale.getDefault().getLanguage(), "false");
	}

	public static void onPause() {
		AdFacade.onPause();
	}

	public static void onResume() {
		AdFacade.onResume();
	}

	public static void onStart() {
		AdFacade.onStart();
	}

	public static void onStop() {
		AdFacade.onStop();
	}

	public static void onDestroy() {
		AdFacade.onDestroy();
	}
}
