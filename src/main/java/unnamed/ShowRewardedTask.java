/*
 * Shows the loaded rewarded video, reports an impression, and requests the show URL when a bid was
 * answered. With no loaded ad, it reports FAILED to AdController instead and shows nothing.
 */
package unnamed;

import com.plugins.lib.base.NetWorkHelper;

class ShowRewardedTask implements Runnable {
    final RewardedVideoSlot slot;

    ShowRewardedTask(RewardedVideoSlot slot) {
        this.slot = slot;
    }

    public void run() {
        if (slot.mRewardedVideoAd == null || !slot.mRewardedVideoAd.isAdLoaded()) {
            AdController.onRewardState(AdLoadState.FAILED);
            return;
        }
        slot.mRewardedVideoAd.show();
        slot.reportImpression();
        if (slot.bidAnswered) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(slot.activity, slot.showUrl, null);
        }
    }
}
