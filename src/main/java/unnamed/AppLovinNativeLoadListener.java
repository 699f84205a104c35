/*
 * Receives native ad load results for an AppLovinNativeProvider, updating its loading and status
 * fields.
 */
package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.List;

class AppLovinNativeLoadListener implements AppLovinNativeAdLoadListener {
   final AppLovinNativeProvider owner;

   AppLovinNativeLoadListener(AppLovinNativeProvider provider) {
      this.owner = provider;
   }

   @Override
   public void onNativeAdsFailedToLoad(int errorCode) {
      this.owner.loading = false;
      this.owner.status = "false";
      // After a failure a retry load is scheduled after getRetryDelay while attemptCount stays at
      // or below getMaxRetries; with a max of 3, failures 1 to 3 retry and the 4th does not.
      this.owner.incrementAttempts();
      if(this.owner.attemptCount <= this.owner.getMaxRetries()) {
         this.owner.runDelayed(new RefreshRetryTask(this), this.owner.getRetryDelay());
      }

   }

   @Override
   public void onNativeAdsLoaded(List nativeAds) {
      this.owner.lastLoadTime = System.currentTimeMillis();
      this.owner.loading = false;
      this.owner.status = "true";
      // Only the first ad in the list is shown, on the UI thread; resetAttempts then clears the
      // retry count.
      AppLovinNativeAd ad = (AppLovinNativeAd)nativeAds.get(0);
      if(ad != null) {
         this.owner.runOnUiThread(new NativeAdShowTask(this, ad));
      }

      this.owner.resetAttempts();
   }
}
