/*
 * Static entry points that forward each call unchanged to AdController: setup with an activity, a
 * layout, a video flag and a visibility listener, banner and interstitial display, starting ads,
 * and the activity lifecycle hooks. showBanner always passes false as the second argument.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdFacade {
    public static void initAds(Activity activity, RelativeLayout layout, boolean videoEnabled, AdVisibilityListener listener) {
        AdController.init(activity, layout, videoEnabled, listener);
    }

    public static void showBanner(String alignment) {
        AdController.showBanner(alignment, false);
    }

    public static void start() {
        AdController.startAds();
    }

    public static void showInterstitial() {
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
