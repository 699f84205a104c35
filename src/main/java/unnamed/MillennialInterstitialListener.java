/*
 * Maps Millennial interstitial events onto its provider. A load records lastLoadTime and status
 * "true" and resets attempts, while a failed load sets status "false" and schedules a delayed
 * retry. Closing or a failed show starts the next load. Shown and left-application events report
 * an impression and a click.
 */
package unnamed;

import com.millennialmedia.InterstitialAd;

class MillennialInterstitialListener implements InterstitialAd.InterstitialListener {
   final MillennialInterstitialProvider provider;

   MillennialInterstitialListener(MillennialInterstitialProvider provider) {
      this.provider = provider;
   }

   @Override
   public void onAdLeftApplication(InterstitialAd interstitialAd) {
      this.provider.reportClick();
   }

   @Override
   public void onClicked(InterstitialAd interstitialAd) {
   }

   @Override
   public void onClosed(InterstitialAd interstitialAd) {
      // Closing starts a new load, and loadMillennialInterstitial first resets status to "false".
      this.provider.loadMillennialInterstitial();
   }

   @Override
   public void onExpired(InterstitialAd interstitialAd) {
   }

   @Override
   public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus errorStatus) {
      this.provider.status = "false";
      this.provider.loading = false;
      this.provider.incrementAttempts();
      // Example: with getMaxRetries() of 2, the first and second failures retry after
      // getRetryDelay(), and the third failure does not.
      if (this.provider.attemptCount <= this.provider.getMaxRetries()) {
         this.provider.runDelayed(new MillennialInterstitialRetryTask(this), this.provider.getRetryDelay());
      }

   }

   @Override
   public void onLoaded(InterstitialAd interstitialAd) {
      this.provider.lastLoadTime = System.currentTimeMillis();
      this.provider.status = "true";
      this.provider.resetAttempts();
      this.provider.loading = false;
   }

   @Override
   public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus errorStatus) {
      this.provider.loadMillennialInterstitial();
   }

   @Override
   public void onShown(InterstitialAd interstitialAd) {
      this.provider.reportImpression();
   }
}
