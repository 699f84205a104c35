package unnamed;

/**
 * Runs loadInterstitialAd on the UI thread when refresh() finds the ad stale.
 */
class AdMobInterstitialLoadTask implements Runnable {
   final AdMobInterstitialProvider provider;

   AdMobInterstitialLoadTask(AdMobInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadInterstitialAd();
   }
}
