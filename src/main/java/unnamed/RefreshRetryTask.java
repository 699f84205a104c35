package unnamed;

/**
 * Delayed retry after a failed native load. It reloads through the provider.
 */
class RefreshRetryTask implements Runnable {
   final NativeAdLoader owner;

   RefreshRetryTask(NativeAdLoader n) {
      this.owner = n;
   }

   @Override
   public void run() {
      this.owner.owner.loadNativeAd();
   }
}
