package unnamed;

/**
 * Runs loadInterstitialAd on the UI thread after a listener is attached.
 */
class AdMobInterstitialRetryTask implements Runnable {
   final AdMobInterstitialProvider provider;

   AdMobInterstitialRetryTask(AdMobInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadInterstitialAd();
   }
}
