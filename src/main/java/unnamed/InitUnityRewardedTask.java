package unnamed;

import com.unity3d.ads.UnityAds;

/** Load and init with unity rewarded video ad. */
class InitUnityRewardedTask implements Runnable {
  final UnityRewardedController outer;

  InitUnityRewardedTask(UnityRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (!UnityAds.isInitialized()) {
      // Uses getAdUnitId() as the SDK key; the manager ignores this call once the SDK is
      // initialized.
      UnityAdsManager.initialize(outer.activity, outer.getAdUnitId());
    }
    // Listen to unity video ad events.
    UnityAdsManager.setRewardedVideoListener(outer.listener);
    // The listener is registered before this check, so a ready event arriving later still reaches
    // this controller.
    if (UnityAds.isReady("rewardedVideo")) {
      // There is a cached video for display.
      outer.status = "true";
      if (outer.callback != null) {
        outer.elapsedTicks = -1;
        outer.callback.onAdReady(outer.getAdType());
      }
    } else {
      // There is no ad loaded, which will be requested by UnityAds.
      // We need to start the elapsed tick to watch the request status.
      outer.elapsedTicks = 0;
    }
  }
}
