/*
 * Holds the single Unity Ads initialization and the current listener for each placement;
 * UnityAdsDispatcher reads these listeners when events arrive.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.log.DeviceLog;

class UnityAdsManager {

  private static IUnityAdsListener defaultListener = new UnityAdsDispatcher();

  static IUnityAdsListener videoListener;
  static IUnityAdsListener rewardedVideoListener;

  public static void setRewardedVideoListener(
      IUnityAdsListener listener) {
    rewardedVideoListener = listener;
  }

  public static void setVideoListener(IUnityAdsListener listener) {
    videoListener = listener;
  }

  public static synchronized void initialize(Activity activity, String key) {
    // Once Unity Ads reports it is initialized, later calls do nothing; synchronized serializes
    // concurrent callers.
    if (!UnityAds.isInitialized()) {
      UnityAds.initialize(activity, key, defaultListener, false);
      UnityAds.setDebugMode(false);
      DeviceLog.setLogLevel(1);
    }
  }
}
