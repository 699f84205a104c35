/*
 * Runnable posted by onAdEvent that shows the held interstitial through the adapter's dialog,
 * doing nothing when either the dialog or the ad is missing.
 */
package unnamed;

class AppLovinInterstitialAdapterShowTask implements Runnable {
   final AppLovinInterstitialAdapter owner;

   AppLovinInterstitialAdapterShowTask(AppLovinInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      if(this.owner.dialog != null && this.owner.currentAd != null) {
         this.owner.dialog.showAndRender(this.owner.currentAd);
      }

   }
}
