/*
 * Adapts a Millennial interstitial to AdAdapter. loadMillennialInterstitial builds the ad and its
 * listener on first use and requests an ad, and the listener sets status and retries failures.
 * getAvailability, refresh and onAdEvent post load, reload and show tasks to the UI thread.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.millennialmedia.AppInfo;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;

class MillennialInterstitialProvider extends AdAdapter {
   InterstitialAd interstitial;

   MillennialInterstitialProvider(@NonNull AdConfig adConfig, String placementId) {
      super(adConfig, placementId);
   }

   final void loadMillennialInterstitial() {
      if (!this.loading) {
         // loading is set first, so a second call does nothing until the listener or the catch
         // below clears it.
         this.loading = true;

         try {
            this.status = "false";
            if (this.interstitial == null) {
               if (!MMSDK.isInitialized()) {
                  MMSDK.initialize(this.activity.getApplication());
               }

               // the ad unit id holds the site id and the placement id, separated by '$'
               String[] ids = this.getAdUnitId().split("\\$");
               // With "111$222", ids holds "111" and "222". An id with no '$' makes ids[1] throw,
               // and the catch clears loading.
               if (ids[0] == null || ids[1] == null) {
                  return;
               }

               MMSDK.setAppInfo((new AppInfo()).setSiteId(ids[0]));
               this.interstitial = InterstitialAd.createInstance(ids[1]);
               this.interstitial.setListener(new MillennialInterstitialListener(this));
            }

            this.interstitial.load(this.activity, null);
         } catch (Exception e) {
            this.loading = false;
         }

      }
   }

   @Override
   public String getAvailability() {
      String result;
      if (this.status.equals("true") && this.interstitial != null) {
         result = "true";
      } else {
         // While retries remain, the listener's delayed retries do the reloading. Once
         // attemptCount passes getMaxRetries(), each check that finds no ready ad posts a new
         // load.
         if (this.attemptCount > this.getMaxRetries()) {
            this.runOnUiThread(new MillennialInterstitialLoadTask(this));
         }

         result = "false";
      }

      return result;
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
            this.runOnUiThread(new MillennialInterstitialReloadTask(this));
         }
      }

   }

   @Override
   public void onAdEvent(Object[] args) {
      super.onAdEvent(args);
      this.runOnUiThread(new MillennialInterstitialShowTask(this));
   }
}
