package unnamed;

/**
 * Runs preloadAd on the UI thread when refresh finds the cached ad stale.
 */
class IncentivizedLoadTask implements Runnable {
   final IncentivizedInterstitialAdapter owner;

   IncentivizedLoadTask(IncentivizedInterstitialAdapter p) {
      this.owner = p;
   }

   @Override
   public void run() {
      this.owner.preloadAd();
   }
}
