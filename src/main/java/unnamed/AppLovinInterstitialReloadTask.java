package unnamed;

/**
 * Runs loadAd on the UI thread after a callback is set.
 */
class AppLovinInterstitialReloadTask implements Runnable {
   final AppLovinInterstitialAdapter owner;

   AppLovinInterstitialReloadTask(AppLovinInterstitialAdapter a) {
      this.owner = a;
   }

   @Override
   public void run() {
      this.owner.loadAd();
   }
}
