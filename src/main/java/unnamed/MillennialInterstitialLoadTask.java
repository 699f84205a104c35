/*
 * Runnable that getAvailability posts to the UI thread to load again once the retries are used up.
 */
package unnamed;

class MillennialInterstitialLoadTask implements Runnable {
   final MillennialInterstitialProvider provider;

   MillennialInterstitialLoadTask(MillennialInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadMillennialInterstitial();
   }
}
