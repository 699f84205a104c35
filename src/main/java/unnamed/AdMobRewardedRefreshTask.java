/*
 * Runnable posted by refresh() to reload the rewarded ad on the UI thread.
 */
package unnamed;

class AdMobRewardedRefreshTask implements Runnable {
   final AdMobRewardedProvider provider;

   AdMobRewardedRefreshTask(AdMobRewardedProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadRewardedAd();
   }
}
