/*
 * Wraps an AdMob InterstitialAd behind the AdAdapter interface. setCallback posts a load on the UI
 * thread, onAdEvent posts a show, and refresh() counts timeout ticks for a running load.
 * AdMobInterstitialVideoListener writes load results back into status, waitTicks and
 * loadInProgress, which these methods read.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdMobInterstitialVideoProvider extends AdAdapter {
   public boolean loadInProgress = false;
   InterstitialAd interstitial;
   /**
    * Load timeout counter, counted in refresh ticks. A value of -1 means idle, and 0 starts the
    * count when a load begins.
    */
   int waitTicks = -1;

   AdMobInterstitialVideoProvider(@NonNull AdConfig adConfig, String placementId) {
      super(adConfig, placementId);
   }

   final void loadInterstitialAd() {
      if (this.getAvailability().equals("true")) {
         if (this.callback != null) {
            this.waitTicks = -1;
            this.callback.onAdReady(this.getAdType());
            return;
         }
      } else {
         this.status = "false";
         this.waitTicks = 0;
         // The InterstitialAd is created once, with this provider's ad unit and listener, and is
         // reused for later loads.
         if (this.interstitial == null) {
            this.interstitial = new InterstitialAd(this.activity);
            this.interstitial.setAdUnitId(this.getAdUnitId());
            this.interstitial.setAdListener(new AdMobInterstitialVideoListener(this));
         }

         // The request is skipped when an ad is already loaded or a load is running, so repeated
         // calls do not stack requests.
         if (!this.interstitial.isLoaded() && !this.interstitial.isLoading()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            this.interstitial.loadAd(builder.build());
         }
      }

   }

   @Override
   public String getAvailability() {
      if (this.status.equals("false") && this.interstitial != null) {
      }

      return "false";
   }

   @Override
   public void refresh() {
      if (this.waitTicks >= 0) {
         ++this.waitTicks;
         // Example: with loadVideoMaxTime 30, the 31st tick after a load began reports onAdError
         // and resets the counter to -1.
         if (this.waitTicks > AdGlobalSettings.loadVideoMaxTime && this.callback != null) {
            this.waitTicks = -1;
            this.callback.onAdError(this.getAdType());
         }
      }

      if (!this.loading) {
         long currentTimeMillis = System.currentTimeMillis();
         if ("true".equals(this.getAvailability()) && currentTimeMillis - this.lastLoadTime > this.getRefreshInterval()) {
            this.runOnUiThread(new AdMobInterstitialVideoRefreshTask(this));
            this.lastLoadTime = currentTimeMillis;
         }
      }

   }

   @Override
   public void setCallback(AdStateListener listener) {
      super.setCallback(listener);
      this.runOnUiThread(new AdMobInterstitialVideoReloadTask(this));
   }

   @Override
   public void onAdEvent(Object[] args) {
      this.runOnUiThread(new AdMobInterstitialVideoShowTask(this));
   }
}
