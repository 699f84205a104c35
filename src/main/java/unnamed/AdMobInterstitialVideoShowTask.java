/*
 * Runs on the UI thread for onAdEvent. It shows the interstitial and reports an impression only
 * when an ad is loaded, and otherwise does nothing.
 */
package unnamed;

class AdMobInterstitialVideoShowTask implements Runnable {
   final AdMobInterstitialVideoProvider provider;

   AdMobInterstitialVideoShowTask(AdMobInterstitialVideoProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      if (this.provider.interstitial != null && this.provider.interstitial.isLoaded()) {
         this.provider.interstitial.show();
         this.provider.reportImpression();
      }

   }
}
