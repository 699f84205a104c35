/*
 * Runnable posted by refresh that calls preloadAd on the UI thread.
 */
package unnamed;

class IncentivizedLoadTask implements Runnable {
   final IncentivizedInterstitialAdapter owner;

   IncentivizedLoadTask(IncentivizedInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      this.owner.preloadAd();
   }
}
