/*
 * Click listener for a native ad view that opens the ad's click target and reports the click.
 */
package unnamed;

import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;

class NativeAdClickHandler implements View.OnClickListener {
   final AppLovinNativeProvider owner;
   final AppLovinNativeAd nativeAd;

   NativeAdClickHandler(AppLovinNativeProvider provider, AppLovinNativeAd nativeAd) {
      this.owner = provider;
      this.nativeAd = nativeAd;
   }

   @Override
   public void onClick(View view) {
      // With a null ad the click does nothing and nothing is reported.
      if(this.nativeAd != null) {
         this.nativeAd.launchClickTarget(this.owner.activity);
         this.owner.reportClick();
      }

   }
}
