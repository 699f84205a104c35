/*
 * Forwards Chartboost interstitial callbacks to the adapter.
 */
package unnamed;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError.CBImpressionError;

class ChartboostDelegateImpl extends ChartboostDelegate {
   final ChartboostAdapter owner;

   ChartboostDelegateImpl(ChartboostAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void didCacheInterstitial(String location) {
      // Both cache success and load failure re-check hasInterstitial, so status follows the SDK's
      // real cache state.
      super.didCacheInterstitial(location);
      this.owner.updateCacheState();
   }

   @Override
   public void didClickInterstitial(String location) {
      this.owner.reportClick();
   }

   @Override
   public void didDisplayInterstitial(String location) {
      // A displayed interstitial is used up, so status stays false until the next cache.
      this.owner.status = "false";
   }

   @Override
   public void didFailToLoadInterstitial(String location, CBImpressionError error) {
      super.didFailToLoadInterstitial(location, error);
      this.owner.updateCacheState();
   }
}
