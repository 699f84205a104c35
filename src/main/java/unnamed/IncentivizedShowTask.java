/*
 * Shows the preloaded rewarded ad on the UI thread with playback and display listeners, or reports
 * FAILED to AdController when none is ready.
 */
package unnamed;

class IncentivizedShowTask implements Runnable {
   final IncentivizedInterstitialAdapter owner;

   IncentivizedShowTask(IncentivizedInterstitialAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      if(this.owner.interstitial != null && this.owner.interstitial.isAdReadyToDisplay()) {
         this.owner.interstitial.show(this.owner.activity, null, new IncentivizedPlaybackListener(this), new IncentivizedDisplayListener(this));
         // The impression is counted as soon as show is called.
         this.owner.reportImpression();
      } else {
         AdController.onRewardState(AdLoadState.FAILED);
      }

   }
}
