/*
 * Adapts a Millennial inline banner to AdAdapter. onAdEvent posts the init task that builds the
 * banner and its listener, hide posts the hide task, and refresh() decides when to post a refresh
 * task. The listener writes status and loading, which refresh() reads.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import com.millennialmedia.InlineAd;

class MillennialBannerProvider extends AdAdapter {
   InlineAd inlineAd;
   RelativeLayout bannerLayout;
   private int refreshTicks = 0;

   MillennialBannerProvider(@NonNull AdConfig adConfig, String placementId) {
      super(adConfig, placementId);
   }

   /**
    * Starts a banner-size request, resets the failed-state tick count, and marks a load as in
    * flight.
    */
   private void loadAd() {
      this.refreshTicks = 0;
      InlineAd.InlineAdMetadata metadata = (new InlineAd.InlineAdMetadata()).setAdSize(InlineAd.AdSize.BANNER);
      this.inlineAd.request(metadata);
      this.loading = true;
   }

   @Override
   public String getAvailability() {
      return this.status;
   }

   @Override
   public void refresh() {
      // Nothing is scheduled before the init task has created inlineAd, or while a load is
      // running.
      if (this.inlineAd != null && !this.loading) {
         boolean shouldRefresh = false;
         if ("true".equals(this.status)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastLoadTime > this.getRefreshInterval()) {
               shouldRefresh = true;
               this.lastLoadTime = currentTimeMillis;
            }
         } else {
            // Example: with bannerRefreshTime 5, a banner that is not ready gets a refresh on
            // every fifth tick.
            ++this.refreshTicks;
            if (this.refreshTicks >= AdGlobalSettings.bannerRefreshTime) {
               shouldRefresh = true;
               this.refreshTicks = 0;
            }
         }

         if (shouldRefresh) {
            this.runOnUiThread(new MillennialBannerRefreshTask(this));
         }
      }

   }

   @Override
   public void onAdEvent(Object[] args) {
      super.onAdEvent(args);
      this.runOnUiThread(new MillennialBannerInitTask(this, args));
   }

   @Override
   public void hide() {
      // Hides the banner container on the UI thread.
      this.runOnUiThread(new MillennialBannerHideTask(this));
   }
}
