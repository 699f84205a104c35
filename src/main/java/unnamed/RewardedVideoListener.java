/*
 * Turns rewarded video SDK events into slot state, AdStateListener callbacks and reward states
 * sent to AdController. A load marks the slot available and reports READY. Completion reports
 * COMPLETED, and an error or a close marks the slot unavailable. The load and error callbacks set
 * ticks to -1, which stops the load timeout in RewardedVideoSlot.refresh.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

class RewardedVideoListener implements RewardedVideoAdListener {
    final RewardedVideoSlot slot;

    public void onAdLoaded(Ad ad) {
        slot.lastLoadTime = System.currentTimeMillis();
        slot.status = "true";
        slot.loading = false;
        slot.resetAttempts();
        AdController.onRewardState(AdLoadState.READY);
        if (slot.callback != null) {
            slot.ticks = -1;
            slot.callback.onAdReady(slot.getAdType());
        }
    }

    public void onError(Ad ad, AdError adError) {
        slot.status = "false";
        slot.loading = false;
        if (slot.callback != null) {
            slot.ticks = -1;
            slot.callback.onAdError(slot.getAdType());
        }
    }

    public void onAdClicked(Ad ad) {
        slot.reportClick();
    }

    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Only completion reports the reward state; closing just ends the ad and tells the callback.
     */
    public void onRewardedVideoCompleted() {
        AdController.onRewardState(AdLoadState.COMPLETED);
    }

    public void onRewardedVideoClosed() {
        slot.status = "false";
        if (slot.callback != null) {
            slot.callback.onAdFinish(slot.getAdType());
        }
    }

    RewardedVideoListener(RewardedVideoSlot rewardedVideoSlot) {
        this.slot = rewardedVideoSlot;
    }
}
