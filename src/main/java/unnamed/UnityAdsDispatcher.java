/*
 * Acts as the one listener given to Unity Ads at initialization and forwards each event by
 * placement id. "video" events go to UnityAdsManager.videoListener, and "rewardedVideo" events go
 * to rewardedVideoListener. Events for any other placement are dropped, as are events whose
 * listener is unset. The targets are read at each event, so setting a new listener in
 * UnityAdsManager redirects later events without initializing again.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsDispatcher implements IUnityAdsListener {

  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError,
      String placementId) {
    // equals is called on the literal, so a null placement id matches neither branch.
    if ("video".equals(placementId) &&
        UnityAdsManager.videoListener != null) {
      UnityAdsManager.videoListener.onUnityAdsError(unityAdsError, placementId);
    }
    if ("rewardedVideo".equals(placementId) &&
        UnityAdsManager.rewardedVideoListener != null) {
      UnityAdsManager.rewardedVideoListener.onUnityAdsError(unityAdsError, placementId);
    }
  }

  @Override
  public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    if ("video".equals(placementId) &&
        UnityAdsManager.videoListener != null) {
      UnityAdsManager.videoListener.onUnityAdsFinish(placementId, finishState);
    }
    if ("rewardedVideo".equals(placementId) &&
        UnityAdsManager.rewardedVideoListener != null) {
      UnityAdsManager.rewardedVideoListener.onUnityAdsFinish(placementId, finishState);
    }
  }

  @Override
  public void onUnityAdsReady(String placementId) {
    if ("video".equals(placementId) &&
        UnityAdsManager.videoListener != null) {
      UnityAdsManager.videoListener.onUnityAdsReady(placementId);
    }
    if ("rewardedVideo".equals(placementId) &&
        UnityAdsManager.rewardedVideoListener != null) {
      UnityAdsManager.rewardedVideoListener.onUnityAdsReady(placementId);
    }
  }

  @Override
  public void onUnityAdsStart(String placementId) {
    if ("video".equals(placementId) &&
        UnityAdsManager.videoListener != null) {
      UnityAdsManager.videoListener.onUnityAdsStart(placementId);
    }
    if ("rewardedVideo".equals(placementId) &&
        UnityAdsManager.rewardedVideoListener != null) {
      UnityAdsManager.rewardedVideoListener.onUnityAdsStart(placementId);
    }
  }
}
