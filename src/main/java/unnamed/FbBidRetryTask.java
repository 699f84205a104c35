package unnamed;

/**
 * Delayed retry after a failed load; bids afresh with forceLoad set.
 */
class FbBidRetryTask implements Runnable {
    final FbBidAdListener owner;
    FbBidRetryTask(FbBidAdListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.requestAd(true);
    }
}
