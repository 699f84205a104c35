package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;

/**
 * Runs on the UI thread so the provider renders the loaded ad there.
 */
class NativeAdShowTask implements Runnable {
   final AppLovinNativeLoadListener owner;
   final AppLovinNativeAd nativeAd;

   NativeAdShowTask(AppLovinNativeLoadListener o, AppLovinNativeAd n) {
      this.owner = o;
      this.nativeAd = n;
   }

   @Override
   public void run() {
      AppLovinNativeProvider.showAd(this.owner.owner, this.nativeAd);
   }
}
