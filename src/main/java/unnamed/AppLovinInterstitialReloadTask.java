/*
 * Runnable posted from setCallback that runs the adapter's loadAd on the UI thread.
 */
package unnamed;

class AppLovinInterstitialReloadTask implements Runnable {
   final AppLovinInterstitialAdapter owner;

   AppLovinInterstitialReloadTask(AppLovinInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      this.owner.loadAd();
   }
}
