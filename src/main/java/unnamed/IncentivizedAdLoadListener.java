/*
 * Receives preload results for the rewarded interstitial, updating adapter state and notifying
 * AdController and the callback.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class IncentivizedAdLoadListener implements AppLovinAdLoadListener {
   final IncentivizedInterstitialAdapter owner;

   IncentivizedAdLoadListener(IncentivizedInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   /**
    * Marks the adapter ready and clears loading so another preload can start. Setting elapsedTicks
    * to -1 stops the refresh timeout.
    */
   @Override
   public void adReceived(AppLovinAd appLovinAd) {
      this.owner.lastLoadTime = System.currentTimeMillis();
      this.owner.status = "true";
      this.owner.loading = false;
      this.owner.loadFailed = false;
      this.owner.resetAttempts();
      // AdController hears READY even when no callback is set.
      AdController.onRewardState(AdLoadState.READY);
      if(this.owner.callback != null) {
         this.owner.elapsedTicks = -1;
         this.owner.callback.onAdReady(this.owner.getAdType());
      }

   }

   @Override
   public void failedToReceiveAd(int errorCode) {
      // On failure status drops to false and loading clears so a later preload can retry; attempts
      // are not reset and AdController is not notified.
      this.owner.status = "false";
      this.owner.loading = false;
      if(this.owner.callback != null) {
         // The timeout stops because the callback gets the error directly.
         this.owner.elapsedTicks = -1;
         this.owner.callback.onAdError(this.owner.getAdType());
      }

   }
}
