package unnamed;

/**
 * Posted task that asks the owning provider to load a new native ad.
 */
class RefreshRunnable implements Runnable {
   final AppLovinNativeProvider owner;

   RefreshRunnable(AppLovinNativeProvider p) {
      this.owner = p;
   }

   @Override
   public void run() {
      this.owner.loadNativeAd();
   }
}
