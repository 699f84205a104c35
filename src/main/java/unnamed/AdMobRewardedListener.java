/*
 * Feeds AdMob rewarded-video events back into its AdMobRewardedProvider. It updates the status,
 * loading and timing fields, reports reward state to AdController, and forwards ready, finish and
 * error to the provider's callback when one is set.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdMobRewardedListener implements RewardedVideoAdListener {
    final AdMobRewardedProvider owner;

    AdMobRewardedListener(AdMobRewardedProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // A finished reward is recorded as COMPLETED and counted through reportClick.
        AdController.onRewardState(AdLoadState.COMPLETED);
        owner.reportClick();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        owner.status = "false";
        if (owner.callback != null) {
            owner.callback.onAdFinish(owner.getAdType());
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        owner.status = "false";
        // Clearing loading lets the next loadRewardedAd call send a new request.
        owner.loading = false;
        if (owner.callback != null) {
            owner.waitTicks = -1;
            owner.callback.onAdError(owner.getAdType());
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        owner.lastLoadTime = System.currentTimeMillis();
        owner.status = "true";
        owner.loading = false;
        owner.loadInProgress = false;
        // A successful load resets the retry attempts and marks the reward READY before the
        // callback is told.
        owner.resetAttempts();
        AdController.onRewardState(AdLoadState.READY);
        if (owner.callback != null) {
            owner.waitTicks = -1;
            owner.callback.onAdReady(owner.getAdType());
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }
}
