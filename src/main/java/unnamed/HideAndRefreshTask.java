/*
 * Hides the native ad container and reloads once enough impressions have been counted.
 */
package unnamed;

import android.view.View;

class HideAndRefreshTask implements Runnable {
   final AppLovinNativeProvider owner;

   HideAndRefreshTask(AppLovinNativeProvider provider) {
      this.owner = provider;
   }

   @Override
   public void run() {
      try {
         if(this.owner.adContainer != null) {
            // If the container is already hidden, nothing is done, including the reload check.
            if(this.owner.adContainer.getVisibility() == View.GONE) {
               return;
            }

            this.owner.adContainer.setVisibility(View.GONE);
         }

         // A reload starts when impressionCount reaches getInterval; with an interval of 3 it
         // happens on the hide after the third counted impression.
         if(this.owner.impressionCount >= this.owner.getInterval()) {
            this.owner.loadNativeAd();
         }
      } catch (Exception e) {
      }

   }
}
