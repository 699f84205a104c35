/*
 * Runnable that MillennialBannerProvider.refresh posts on the UI thread when a refresh falls due.
 */
package unnamed;

class MillennialBannerRefreshTask implements Runnable {
   final MillennialBannerProvider provider;

   MillennialBannerRefreshTask(MillennialBannerProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
   }
}
