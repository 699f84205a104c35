package unnamed;

class RewardedLoadBidTask implements Runnable {
    final RewardedBidListener parent;
    final String posId;
    final String pNotifyUrl;

    RewardedLoadBidTask(RewardedBidListener parent, String posId, String pNotifyUrl) {
        this.parent = parent;
        this.posId = posId;
        this.pNotifyUrl = pNotifyUrl;
    }

    public void run() {
        parent.parent.loadRewardedAd(this.posId, this.pNotifyUrl);
    }
}
