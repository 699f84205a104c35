/*
 * Runnable run after the retry delay when a request fails, to request the interstitial again.
 */
package unnamed;

class AppLovinInterstitialRetryTask implements Runnable {
   final AppLovinInterstitialProvider provider;

   AppLovinInterstitialRetryTask(AppLovinInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadNextAd();
   }
}
