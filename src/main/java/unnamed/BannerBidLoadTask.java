/*
 * Runnable posted after an accepted bid that loads the banner from the bid token on the UI thread.
 */
package unnamed;

class BannerBidLoadTask implements Runnable {
   final BannerBidListener owner;
   final String id;
   final String bidToken;

   BannerBidLoadTask(BannerBidListener listener, String id, String token) {
      this.owner = listener;
      this.id = id;
      this.bidToken = token;
   }

   @Override
   public void run() {
      this.owner.owner.loadBanner(this.id, bidToken);
   }
}
