/*
 * Runnable posted by refresh that calls the adapter's loadAd on the UI thread.
 */
package unnamed;

class AppLovinInterstitialAdapterRefreshTask implements Runnable {
   final AppLovinInterstitialAdapter owner;

   AppLovinInterstitialAdapterRefreshTask(AppLovinInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      this.owner.loadAd();
   }
}
