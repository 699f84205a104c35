/*
 * Runnable posted by refresh() to reload a ready interstitial once it is older than the refresh
 * interval.
 */
package unnamed;

class MillennialInterstitialReloadTask implements Runnable {
   final MillennialInterstitialProvider provider;

   MillennialInterstitialReloadTask(MillennialInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadMillennialInterstitial();
   }
}
