/*
 * Runnable run after the retry delay. It reaches the provider through the listener that scheduled
 * it and loads again.
 */
package unnamed;

class MillennialInterstitialRetryTask implements Runnable {
   final MillennialInterstitialListener listener;

   MillennialInterstitialRetryTask(MillennialInterstitialListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      this.listener.provider.loadMillennialInterstitial();
   }
}
