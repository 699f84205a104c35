/*
 * Display listener for a shown rewarded ad; hiding it marks the adapter unavailable and tells the
 * callback the ad finished.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class IncentivizedDisplayListener implements AppLovinAdDisplayListener {
   final IncentivizedShowTask owner;

   IncentivizedDisplayListener(IncentivizedShowTask task) {
      this.owner = task;
   }

   @Override
   public void adDisplayed(AppLovinAd ad) {
   }

   @Override
   public void adHidden(AppLovinAd ad) {
      // The shown ad is used up, so status stays false until the next preload.
      this.owner.owner.status = "false";
      if(this.owner.owner.callback != null) {
         this.owner.owner.callback.onAdFinish(this.owner.owner.getAdType());
      }

   }
}
