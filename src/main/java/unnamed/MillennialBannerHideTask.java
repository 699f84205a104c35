/*
 * Hides the banner container on the UI thread. It does nothing if the container was never created
 * and swallows any exception.
 */
package unnamed;

import android.view.View;

class MillennialBannerHideTask implements Runnable {
   final MillennialBannerProvider provider;

   MillennialBannerHideTask(MillennialBannerProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      try {
         if (this.provider.bannerLayout != null) {
            this.provider.bannerLayout.setVisibility(View.GONE);
         }
      } catch (Exception e) {
      }

   }
}
