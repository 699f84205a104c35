/*
 * Runnable that makes sure the ads SDK is initialized, wires the controller's listener into it,
 * and then reports whether the "video" placement is ready.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

class AdReadyChecker implements Runnable {
    final UnityVideoController controller;

    AdReadyChecker(UnityVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if(!UnityAds.isInitialized()) {
            UnityAdsManager.initialize(this.controller.activity,this.controller.getAdUnitId());
        }
        // The listener is registered on every run, even when the SDK was already initialized.
        UnityAdsManager.setVideoListener(this.controller.listener);
        if (UnityAds.isReady("video")) {
            this.controller.status = "true";
            if (this.controller.callback != null) {
                this.controller.elapsedTicks = -1;
                this.controller.callback.onAdReady(this.controller.getAdType());
            }
        } else {
            // When the ad is not ready, elapsedTicks goes back to 0 rather than -1, and no
            // callback fires.
            this.controller.elapsedTicks = 0;
        }
    }
}
