/*
 * Runnable posted by setCallback that calls preloadAd on the UI thread.
 */
package unnamed;

class IncentivizedReloadTask implements Runnable {
   final IncentivizedInterstitialAdapter owner;

   IncentivizedReloadTask(IncentivizedInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      this.owner.preloadAd();
   }
}
