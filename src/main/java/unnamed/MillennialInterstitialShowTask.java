/*
 * Shows the interstitial on the UI thread when it reports ready. With no ad object yet, it first
 * calls the load, which creates one, and any exception is swallowed.
 */
package unnamed;

class MillennialInterstitialShowTask implements Runnable {
   final MillennialInterstitialProvider provider;

   MillennialInterstitialShowTask(MillennialInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      try {
         if (this.provider.interstitial == null) {
            this.provider.loadMillennialInterstitial();
         }

         if (this.provider.interstitial != null && this.provider.interstitial.isReady()) {
            this.provider.interstitial.show(this.provider.activity);
         }
      } catch (Exception e) {
      }

   }
}
