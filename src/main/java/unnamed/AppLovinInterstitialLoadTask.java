/*
 * Runnable that getAvailability posts to the UI thread to request the next AppLovin interstitial.
 */
package unnamed;

class AppLovinInterstitialLoadTask implements Runnable {
   final AppLovinInterstitialProvider provider;

   AppLovinInterstitialLoadTask(AppLovinInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadNextAd();
   }
}
