/*
 * Preloads and shows an AppLovin rewarded interstitial. setCallback and periodic refresh post
 * preloadAd to the UI thread, IncentivizedAdLoadListener records the preload result, and onAdEvent
 * posts IncentivizedShowTask. refresh also times out a pending preload with onAdError.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

/**
 * Rewarded interstitial adapter. Status "true" means an ad is preloaded. elapsedTicks counts
 * refresh ticks while a load is awaited, and -1 means not waiting.
 */
class IncentivizedInterstitialAdapter extends AdAdapter {
   boolean loadFailed = false;
   AppLovinIncentivizedInterstitial interstitial;
   int elapsedTicks = -1;

   IncentivizedInterstitialAdapter(@NonNull AdConfig config, String adUnitId) {
      super(config, adUnitId);
   }

   final void preloadAd() {
      if(this.interstitial == null) {
         // The SDK object is created once and reused for every preload.
         this.interstitial = AppLovinIncentivizedInterstitial.create(this.activity);
      }

      if(this.getAvailability().equals("true")) {
         if(this.callback != null) {
            this.elapsedTicks = -1;
            this.callback.onAdReady(this.getAdType());
         }
      } else {
         // Timing starts even when a preload is already in flight, so a repeated call restarts the
         // timeout.
         this.elapsedTicks = 0;
         if(!this.loading) {
            this.loading = true;
            this.interstitial.preload(new IncentivizedAdLoadListener(this));
         }
      }

   }

   @Override
   public String getAvailability() {
      return this.status;
   }

   @Override
   public void refresh() {
      // With loadVideoMaxTime 20, the 21st tick after preloadAd reports an error when a callback
      // exists.
      if(this.elapsedTicks >= 0) {
         ++this.elapsedTicks;
         if(this.elapsedTicks > AdGlobalSettings.loadVideoMaxTime && this.callback != null) {
            this.elapsedTicks = -1;
            this.callback.onAdError(this.getAdType());
         }
      }

      if(!this.loading) {
         long currentTime = System.currentTimeMillis();
         // A ready ad past its refresh interval re-runs preloadAd, which only reports ready again.
         if("true".equals(this.getAvailability()) && currentTime - this.lastLoadTime > this.getRefreshInterval()) {
            this.runOnUiThread(new IncentivizedLoadTask(this));
            this.lastLoadTime = currentTime;
         }
      }

   }

   @Override
   public void setCallback(AdStateListener callback) {
      super.setCallback(callback);
      // Setting a callback triggers a preload so the new listener hears ready or error.
      this.runOnUiThread(new IncentivizedReloadTask(this));
   }

   @Override
   public void onAdEvent(Object[] args) {
      this.runOnUiThread(new IncentivizedShowTask(this));
   }
}
