/*
 * Shows the banner for an ad event on the UI thread, aligning its container and reporting the win
 * URL on the first impression of a bid.
 */
package unnamed;

import com.plugins.lib.base.NetWorkHelper;

class BannerImpressionTask implements Runnable {
   final FacebookBannerAdapter owner;
   final Object[] args;

   BannerImpressionTask(FacebookBannerAdapter adapter, Object[] args) {
      this.owner = adapter;
      this.args = args;
   }

   @Override
   public void run() {
      // The first event argument picks the alignment; it defaults to "none", which also skips
      // impression counting.
      String alignment = "none";
      if(this.args != null && this.args.length > 0) {
         alignment = String.valueOf(this.args[0]);
      }

      if(this.owner.adView == null) {
         this.owner.requestBid(true);
      }

      AdGlobalSettings.setViewAlignment(this.owner.bannerLayout, alignment);

      if (!"none".equals(alignment)) {
         // The win URL is sent only before the first counted impression, since BannerBidListener
         // resets impressionCount on each accepted bid.
         if (this.owner.impressionCount < 1 && this.owner.bidAnswered) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(this.owner.activity, this.owner.winUrl, null);
         }
         this.owner.impressionCount++;
      }
   }
}
