/*
 * Runnable posted by hide that sets the banner container to GONE, doing nothing before the
 * container exists.
 */
package unnamed;

import android.view.View;

class BannerHideTask implements Runnable {
   final FacebookBannerAdapter owner;

   BannerHideTask(FacebookBannerAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      if(this.owner.bannerLayout != null) {
         this.owner.bannerLayout.setVisibility(View.GONE);
      }

   }
}
