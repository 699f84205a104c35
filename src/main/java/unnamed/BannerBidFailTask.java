/*
 * Runnable posted after a failed bid that calls loadBanner with no token, which builds the banner
 * views but loads no ad.
 */
package unnamed;

class BannerBidFailTask implements Runnable {
   final BannerBidListener owner;
   final String id;

   BannerBidFailTask(BannerBidListener listener, String id) {
      this.owner = listener;
      this.id = id;
   }

   @Override
   public void run() {
      this.owner.owner.loadBanner(this.id, null);
   }
}
