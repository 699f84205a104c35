/*
 * Shows the rewarded ad on the UI thread when it has loaded and reports an impression. Otherwise
 * it tells AdController that the reward state is FAILED.
 */
package unnamed;

class AdMobRewardedShowTask implements Runnable {
   final AdMobRewardedProvider provider;

   AdMobRewardedShowTask(AdMobRewardedProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      if (this.provider.rewardedVideoAd != null && this.provider.rewardedVideoAd.isLoaded()) {
         this.provider.rewardedVideoAd.show();
         this.provider.reportImpression();
      } else {
         AdController.onRewardState(AdLoadState.FAILED);
      }
   }
}
