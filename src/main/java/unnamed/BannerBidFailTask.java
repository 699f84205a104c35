package unnamed;

/**
 * Runs loadBanner without a bid token on the UI thread after a failed bid.
 */
class BannerBidFailTask implements Runnable {
   final BannerBidListener owner;
   final String id;

   BannerBidFailTask(BannerBidListener a, String id) {
      this.owner = a;
      this.id = id;
   }

   @Override
   public void run() {
      this.owner.owner.loadBanner(this.id, null);
   }
}
