/*
 * Shows the controller's rewarded video and reports an impression when MoPub has one for its ad
 * unit; otherwise it sets the reward state to FAILED.
 */
package unnamed;

import com.mopub.mobileads.MoPubRewardedVideos;

/** Show MoPub rewarded ad. */
class ShowMoPubRewardedTask implements Runnable {
  final MoPubRewardedController outer;

  ShowMoPubRewardedTask(MoPubRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (MoPubRewardedVideos.hasRewardedVideo(outer.getAdUnitId())) {
      MoPubRewardedVideos.showRewardedVideo(outer.getAdUnitId());
      outer.reportImpression();
    } else {
      AdController.onRewardState(AdLoadState.FAILED);
    }
  }
}
