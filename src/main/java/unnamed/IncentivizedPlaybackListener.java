/*
 * Playback listener for a shown rewarded ad that grants the reward only on a full view.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class IncentivizedPlaybackListener implements AppLovinAdVideoPlaybackListener {
   final IncentivizedShowTask owner;

   IncentivizedPlaybackListener(IncentivizedShowTask task) {
      this.owner = task;
   }

   @Override
   public void videoPlaybackBegan(AppLovinAd ad) {
   }

   @Override
   public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
      // A partial view reports nothing; a full one tells AdController COMPLETED and counts as a
      // click.
      if(fullyWatched) {
         AdController.onRewardState(AdLoadState.COMPLETED);
         this.owner.owner.reportClick();
      }

   }
}
