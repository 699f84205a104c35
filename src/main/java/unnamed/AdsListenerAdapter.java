/*
 * Forwards Unity Ads SDK events into the shared controller state. Ready and start events flip its
 * string status flag, while errors and finishes notify its callback. Each notification first sets
 * elapsedTicks to -1. placementId is ignored, so every event applies to the one controller.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

 class AdsListenerAdapter implements  IUnityAdsListener{
   final UnityVideoController controller;

    AdsListenerAdapter(UnityVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        // Playback errors do not invalidate the loaded ad
        if(unityAdsError==UnityAds.UnityAdsError.VIDEO_PLAYER_ERROR || unityAdsError==UnityAds.UnityAdsError.SHOW_ERROR){
            return;
        }
        // Any other error marks the ad unavailable, even when no callback is registered.
        this.controller.status = "false";
        if (this.controller.callback != null) {
            this.controller.elapsedTicks = -1;
            this.controller.callback.onAdError(this.controller.getAdType());
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Status is left as is here; onUnityAdsStart is what sets it to "false".
        if (this.controller.callback != null) {
            this.controller.elapsedTicks = -1;
            this.controller.callback.onAdFinish(this.controller.getAdType());
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // Records the load time in epoch milliseconds before marking the ad available.
        this.controller.lastLoadTime = System.currentTimeMillis();
        this.controller.status = "true";
        if (this.controller.callback != null) {
            this.controller.elapsedTicks = -1;
            this.controller.callback.onAdReady(this.controller.getAdType());
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        // Playback start is reported as a click, and the ad then counts as unavailable.
        this.controller.reportClick();
        this.controller.status = "false";
    }

}
