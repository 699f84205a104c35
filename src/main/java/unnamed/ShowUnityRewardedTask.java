/*
 * Shows the "rewardedVideo" placement and reports an impression when Unity Ads has it ready;
 * otherwise it sets the reward state to FAILED.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

/** Show the Unity rewarded ad. */
class ShowUnityRewardedTask implements Runnable {
  final UnityRewardedController outer;

  ShowUnityRewardedTask(UnityRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (UnityAds.isReady("rewardedVideo")) {
      UnityAds.show(outer.activity, "rewardedVideo");
      outer.reportImpression();
    } else {
      AdController.onRewardState(AdLoadState.FAILED);
    }
  }
}
