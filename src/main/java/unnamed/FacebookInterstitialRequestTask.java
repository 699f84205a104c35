/*
 * Runnable posted by getAvailability after retries run out that requests a non-forced bid on the
 * UI thread.
 */
package unnamed;

class FacebookInterstitialRequestTask implements Runnable {
   final FacebookInterstitialAdapter owner;

   FacebookInterstitialRequestTask(FacebookInterstitialAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.requestBid(false);
   }
}
