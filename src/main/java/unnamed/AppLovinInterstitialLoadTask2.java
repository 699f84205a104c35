package unnamed;

/**
 * Runs loadAd on the UI thread when a refresh tick finds the held ad stale.
 */
class AppLovinInterstitialLoadTask2 implements Runnable {
   final AppLovinInterstitialAdapter owner;

   AppLovinInterstitialLoadTask2(AppLovinInterstitialAdapter a) {
      this.owner = a;
   }

   @Override
   public void run() {
      this.owner.loadAd();
   }
}
