/*
 * Shows the loaded interstitial on the UI thread, requesting a forced bid first when no ad object
 * exists.
 */
package unnamed;

class FacebookInterstitialShowTask implements Runnable {
   final FacebookInterstitialAdapter owner;

   FacebookInterstitialShowTask(FacebookInterstitialAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      if(this.owner.mInterstitialAd == null) {
         this.owner.requestBid(true);
      }

      if(this.owner.mInterstitialAd != null && this.owner.mInterstitialAd.isAdLoaded()) {
         if(this.owner.mInterstitialAd.show()) {
            this.owner.shown = true;
            this.owner.reportImpression();
         }

         // Status drops to false after any show attempt on a loaded ad, even when show returns
         // false.
         this.owner.status = "false";
      }

   }
}
