/*
 * Runnable posted by refresh that requests a forced bid on the UI thread.
 */
package unnamed;

class BannerRefreshTask implements Runnable {
   final FacebookBannerAdapter owner;

   BannerRefreshTask(FacebookBannerAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      this.owner.requestBid(true);
   }
}
