/*
 * Runnable that getAvailability posts to start a native ad load on the UI thread.
 */
package unnamed;

class AppLovinNativeLoadTask implements Runnable {
   final AppLovinNativeProvider provider;

   AppLovinNativeLoadTask(AppLovinNativeProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.loadNativeAd();
   }
}
