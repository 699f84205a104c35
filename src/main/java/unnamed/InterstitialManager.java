package unnamed;

import android.app.Activity;

/**
 * Entry for showing an interstitial from outside the controller; the slot, its activity and its
 * caps are AdController's.
 */
public class InterstitialManager {
    public static void showInterstitial(Activity activity, boolean force) {
        AdController.showInterstitial();
    }
}
