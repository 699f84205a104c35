/*
 * Runnable that starts a native ad load on its provider.
 */
package unnamed;

class RefreshRunnable implements Runnable {
   final AppLovinNativeProvider owner;

   RefreshRunnable(AppLovinNativeProvider provider) {
      this.owner = provider;
   }

   @Override
   public void run() {
      this.owner.loadNativeAd();
   }
}
