/*
 * Shows the loaded AppLovin interstitial on the UI thread, first creating the dialog when it is
 * needed.
 */
package unnamed;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

class AppLovinInterstitialShowTask implements Runnable {
   final AppLovinInterstitialProvider provider;

   AppLovinInterstitialShowTask(AppLovinInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      try {
         // The first run creates the dialog, registers the provider for its load, display and
         // click events, and starts loading. The ad shows only if loadedAd is already set, and any
         // exception from the SDK is swallowed.
         if (this.provider.interstitialDialog == null) {
            this.provider.interstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this.provider.activity), this.provider.activity);
            this.provider.interstitialDialog.setAdLoadListener(this.provider);
            this.provider.interstitialDialog.setAdDisplayListener(this.provider);
            this.provider.interstitialDialog.setAdClickListener(this.provider);
            this.provider.loadNextAd();
         }

         if (this.provider.interstitialDialog != null && this.provider.loadedAd != null) {
            this.provider.interstitialDialog.showAndRender(this.provider.loadedAd);
         }
      } catch (Exception e) {
      }

   }
}
