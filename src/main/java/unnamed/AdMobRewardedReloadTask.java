/*
 * Runnable posted by setCallback to start loading the rewarded ad on the UI thread.
 */
package unnamed;

class AdMobRewardedReloadTask implements Runnable {
   final AdMobRewardedProvider provider;

   AdMobRewardedReloadTask(AdMobRewardedProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadRewardedAd();
   }
}
