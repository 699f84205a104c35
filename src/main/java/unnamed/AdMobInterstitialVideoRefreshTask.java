/*
 * Runnable that refresh() posts to the UI thread to load a fresh AdMob interstitial through
 * loadInterstitialAd.
 */
package unnamed;

class AdMobInterstitialVideoRefreshTask implements Runnable {
   final AdMobInterstitialVideoProvider provider;

   AdMobInterstitialVideoRefreshTask(AdMobInterstitialVideoProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadInterstitialAd();
   }
}
