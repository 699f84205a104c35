/*
 * Runnable that setCallback posts to the UI thread, so a load starts as soon as a callback is set.
 */
package unnamed;

class AdMobInterstitialVideoReloadTask implements Runnable {
   final AdMobInterstitialVideoProvider provider;

   AdMobInterstitialVideoReloadTask(AdMobInterstitialVideoProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadInterstitialAd();
   }
}
