/*
 * Runnable posted by refresh() to request a fresh AppLovin interstitial on the UI thread.
 */
package unnamed;

class AppLovinInterstitialRefreshTask implements Runnable {
   final AppLovinInterstitialProvider provider;

   AppLovinInterstitialRefreshTask(AppLovinInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadNextAd();
   }
}
