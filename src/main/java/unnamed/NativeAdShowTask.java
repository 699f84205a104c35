/*
 * Runnable posted after a native load that passes the loaded ad to AppLovinNativeProvider.showAd
 * on the UI thread.
 */
package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;

class NativeAdShowTask implements Runnable {
   final AppLovinNativeLoadListener owner;
   final AppLovinNativeAd nativeAd;

   NativeAdShowTask(AppLovinNativeLoadListener listener, AppLovinNativeAd nativeAd) {
      this.owner = listener;
      this.nativeAd = nativeAd;
   }

   @Override
   public void run() {
      AppLovinNativeProvider.showAd(this.owner.owner, this.nativeAd);
   }
}
