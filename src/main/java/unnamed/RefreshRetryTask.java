package unnamed;

/**
 * Delayed retry after a failed native load. It reloads through the provider.
 */
class RefreshRetryTask implements Runnable {
   final AppLovinNativeLoadListener owner;

   RefreshRetryTask(AppLovinNativeLoadListener n) {
      this.owner = n;
   }

   @Override
   public void run() {
      this.owner.owner.loadNativeAd();
   }
}
