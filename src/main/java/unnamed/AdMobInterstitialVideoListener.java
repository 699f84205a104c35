/*
 * Relays AdMob interstitial events into the shared state of one AdMobInterstitialVideoProvider,
 * namely status, lastLoadTime, loadInProgress and its attempt count, and then forwards ready,
 * finish and error to that provider's callback.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

class AdMobInterstitialVideoListener extends AdListener {
   final AdMobInterstitialVideoProvider provider;

   AdMobInterstitialVideoListener(AdMobInterstitialVideoProvider provider) {
      this.provider = provider;
   }

   @Override
   public void onAdClosed() {
      this.provider.status = "false";
      if (this.provider.callback != null) {
         // Setting waitTicks to -1 stops the load timeout that refresh() counts, so onAdError is
         // not raised again later. It is reset only when a callback is set.
         this.provider.waitTicks = -1;
         this.provider.callback.onAdFinish(this.provider.getAdType());
      }

   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      this.provider.status = "false";
      if (this.provider.callback != null) {
         this.provider.waitTicks = -1;
         this.provider.callback.onAdError(this.provider.getAdType());
      }

   }

   @Override
   public void onAdLeftApplication() {
      this.provider.reportClick();
   }

   @Override
   public void onAdLoaded() {
      this.provider.lastLoadTime = System.currentTimeMillis();
      this.provider.status = "true";
      this.provider.loadInProgress = false;
      this.provider.resetAttempts();
      if (this.provider.callback != null) {
         this.provider.waitTicks = -1;
         this.provider.callback.onAdReady(this.provider.getAdType());
      }

   }
}
