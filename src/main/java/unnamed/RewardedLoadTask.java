package unnamed;

class RewardedLoadTask implements Runnable {
    final RewardedBidListener parent;
    final String posId;

    RewardedLoadTask(RewardedBidListener parent, String posId) {
        this.parent = parent;
        this.posId = posId;
    }

    public void run() {
        parent.parent.loadRewardedAd(this.posId, null);
    }
}
