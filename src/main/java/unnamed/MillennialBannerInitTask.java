/*
 * Runs on the UI thread for each banner ad event. It builds the sized banner container once,
 * creates and configures the InlineAd once, and then aligns the container from the event
 * arguments. Any exception ends the run silently.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.millennialmedia.AppInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMSDK;

class MillennialBannerInitTask implements Runnable {
   final MillennialBannerProvider provider;
   final Object[] args;

   MillennialBannerInitTask(MillennialBannerProvider provider, Object[] args) {
      this.provider = provider;
      this.args = args;
   }

   @Override
   public void run() {
      try {
         if (this.provider.bannerLayout == null) {
            this.provider.bannerLayout = new RelativeLayout(this.provider.activity);
            // The width and height come from dimension resources and are truncated from float
            // pixels to int.
            float width = this.provider.activity.getResources().getDimension(DimenResources.banner_size_width);
            float height = this.provider.activity.getResources().getDimension(DimenResources.banner_size_height);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)width, (int)height);
            this.provider.bannerLayout.setLayoutParams(params);
            this.provider.mLayout.addView(this.provider.bannerLayout);
         }

         if (this.provider.inlineAd == null) {
            if (!MMSDK.isInitialized()) {
               // The SDK is initialized only once, with the application rather than the activity.
               MMSDK.initialize(this.provider.activity.getApplication());
            }

            // the ad unit id holds the site id and the placement id, separated by '$'
            String[] ids = this.provider.getAdUnitId().split("\\$");
            if (ids[0] != null && ids[1] != null) {
               MMSDK.setAppInfo((new AppInfo()).setSiteId(ids[0]));
               this.provider.inlineAd = InlineAd.createInstance(ids[1], this.provider.bannerLayout);
               // The setting is multiplied by 1000, so a value of 30 becomes 30000.
               this.provider.inlineAd.setRefreshInterval(AdGlobalSettings.aolBannerRefreshTime * 1000);
               // The listener is given this task and reaches the provider through it.
               this.provider.inlineAd.setListener(new MillennialBannerListener(this));
            } else {
               return;
            }
         }

         // The first argument, turned into a string, chooses the alignment. With no arguments,
         // "none" is used.
         String alignment = this.args.length > 0 ? String.valueOf(this.args[0]) : "none";
         AdGlobalSettings.setViewAlignment(this.provider.bannerLayout, alignment);
      } catch (Exception e) {
      }

   }
}
