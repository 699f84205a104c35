package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdFacade {
    public static void initAds(Activity activity, RelativeLayout bannerContainer, boolean isNative, AdVisibilityListener listener) {
        AdController.init(activity, bannerContainer, isNative, listener);
    }

    public static void loadAd(String adType) {
        AdController.showBanner(adType, false);
    }

    public static void start() {
        AdController.startAds();
    }

    public static void close() {
        AdController.showInterstitial();
    }

    public static void onStart() {
        AdController.onActivityStart();
    }

    public static void onResume() {
        AdController.onActivityResume();
    }

    public static void onPause() {
        AdController.onActivityPause();
    }

    public static void onStop() {
        AdController.onActivityStop();
    }

    public static void onDestroy() {
        AdController.onActivityDestroy();
    }
}
