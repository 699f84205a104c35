/*
 * Runnable posted after a failed bid. It loads the rewarded slot's ad by placement id with no
 * payload.
 */
package unnamed;

class RewardedLoadTask implements Runnable {
    final RewardedBidListener parent;
    final String placementId;

    RewardedLoadTask(RewardedBidListener parent, String placementId) {
        this.parent = parent;
        this.placementId = placementId;
    }

    public void run() {
        parent.parent.loadRewardedAd(this.placementId, null);
    }
}
