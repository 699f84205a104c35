/*
 * Runnable posted to the UI thread after a won bid. It loads the rewarded slot's ad from the bid
 * payload for the placement.
 */
package unnamed;

class RewardedLoadBidTask implements Runnable {
    final RewardedBidListener parent;
    final String placementId;
    final String bidPayload;

    RewardedLoadBidTask(RewardedBidListener parent, String placementId, String bidPayload) {
        this.parent = parent;
        this.placementId = placementId;
        this.bidPayload = bidPayload;
    }

    public void run() {
        parent.parent.loadRewardedAd(this.placementId, this.bidPayload);
    }
}
