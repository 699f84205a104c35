/*
 * Runnable scheduled after a failed native load that retries loadNativeAd once the retry delay
 * passes.
 */
package unnamed;

class RefreshRetryTask implements Runnable {
   final AppLovinNativeLoadListener owner;

   RefreshRetryTask(AppLovinNativeLoadListener listener) {
      this.owner = listener;
   }

   @Override
   public void run() {
      this.owner.owner.loadNativeAd();
   }
}
