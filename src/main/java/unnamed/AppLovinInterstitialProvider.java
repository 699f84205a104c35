/*
 * Adapts AppLovin interstitials to AdAdapter and acts as the load, display and click listener for
 * its own dialog. loadNextAd requests an ad, adReceived keeps it in loadedAd, and the show task
 * renders it. Displaying an ad clears loadedAd, and hiding the dialog requests the next one. A
 * failed request is retried after a delay until the attempt count passes getMaxRetries().
 */
package unnamed;

import android.support.annotation.NonNull;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

class AppLovinInterstitialProvider extends AdAdapter implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener {
   AppLovinInterstitialAdDialog interstitialDialog;
   AppLovinAd loadedAd;
   private boolean hasError = false;

   AppLovinInterstitialProvider(@NonNull AdConfig adConfig, String placementId) {
      super(adConfig, placementId);
   }

   final void loadNextAd() {
      // The loading flag keeps only one request in flight. The catch clears it so that a later
      // call can try again.
      if (!this.loading) {
         try {
            this.loading = true;
            AppLovinSdk.getInstance(this.activity.getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
         } catch (Exception e) {
            this.loading = false;
         }
      }

   }

   @Override
   public String getAvailability() {
      if (!this.loading && !this.hasError) {
         // With no dialog yet, onAdEvent(null) posts the show task, which creates the dialog and
         // starts the first load. The answer here is still "false".
         if (this.interstitialDialog == null) {
            this.onAdEvent(null);
         } else {
            if (this.loadedAd == null) {
               this.runOnUiThread(new AppLovinInterstitialLoadTask(this));
               return "false";
            }

            return "true";
         }
      }

      return "false";
   }

   @Override
   public void refresh() {
      if (!this.loading) {
         boolean shouldReload = false;
         if ("true".equals(this.status)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastLoadTime > this.getRefreshInterval()) {
               shouldReload = true;
               this.lastLoadTime = currentTimeMillis;
            }
         }

         if (shouldReload) {
            this.runOnUiThread(new AppLovinInterstitialRefreshTask(this));
         }
      }

   }

   @Override
   public void onAdEvent(Object[] args) {
      super.onAdEvent(args);
      this.runOnUiThread(new AppLovinInterstitialShowTask(this));
   }

   @Override
   public void adClicked(AppLovinAd ad) {
      this.reportClick();
   }

   @Override
   public void adDisplayed(AppLovinAd ad) {
      this.reportImpression();
      // Clearing the shown ad makes getAvailability report "false" and post a load until a new ad
      // arrives.
      this.loadedAd = null;
   }

   @Override
   public void adHidden(AppLovinAd ad) {
      this.loadNextAd();
   }

   @Override
   public void adReceived(AppLovinAd ad) {
      this.lastLoadTime = System.currentTimeMillis();
      this.loadedAd = ad;
      this.loading = false;
      this.hasError = false;
      this.resetAttempts();
   }

   @Override
   public void failedToReceiveAd(int errorCode) {
      this.loadedAd = null;
      this.loading = false;
      this.incrementAttempts();
      // Example: with getMaxRetries() of 3, the first three failures each schedule a retry after
      // getRetryDelay(), and the fourth failure stops retrying.
      if (this.attemptCount <= this.getMaxRetries()) {
         this.runDelayed(new AppLovinInterstitialRetryTask(this), this.getRetryDelay());
      }

   }
}
