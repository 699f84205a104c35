/*
 * Applies Unity rewarded video events to UnityRewardedController. Readiness sets status "true" and
 * notifies the callback, and load errors set "false" and report an error. A finish notifies the
 * callback and sets the reward state when the video was completed. Player and show errors only set
 * the reward state to FAILED, and starting playback counts a click and sets status "false".
 */
package unnamed;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/** A listener for the rewarded video ad events. */
class UnityRewardedListener implements IUnityAdsListener {
  final UnityRewardedController owner;

  UnityRewardedListener(UnityRewardedController owner) {
    this.owner = owner;
  }

  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    // These two errors arise while showing, so status and the load timer are left alone.
    if (UnityAds.UnityAdsError.VIDEO_PLAYER_ERROR == error ||
        UnityAds.UnityAdsError.SHOW_ERROR == error) {
      AdController.onRewardState(AdLoadState.FAILED);
    } else {
      owner.status = "false";
      if (owner.callback != null) {
        // Stopping the timer keeps refresh from reporting a second error for this load.
        owner.elapsedTicks = -1;
        owner.callback.onAdError(owner.getAdType());
      }
    }
  }

  @Override
  public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
    if (state == UnityAds.FinishState.COMPLETED)
      AdController.onRewardState(AdLoadState.COMPLETED);
    if (owner.callback != null) {
      owner.elapsedTicks = -1;
      owner.callback.onAdFinish(owner.getAdType());
    }
  }

  @Override
  public void onUnityAdsReady(String placementId) {
    owner.lastLoadTime = System.currentTimeMillis();
    owner.status = "true";
    AdController.onRewardState(AdLoadState.READY);
    if (owner.callback != null) {
      owner.elapsedTicks = -1;
      owner.callback.onAdReady(owner.getAdType());
    }
  }

  @Override
  public void onUnityAdsStart(String placementId) {
    owner.reportClick();
    // A started video is used up, so status drops to "false".
    owner.status = "false";
  }
}
