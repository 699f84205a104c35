/*
 * Runs on the UI thread after a bid is accepted and loads the interstitial for that placement from
 * the returned bid.
 */
package unnamed;

class InterstitialSuccessRunnable implements Runnable {
    final InterstitialBidListener owner;
    final String id;
    /**
     * bidId from onBidSuccess, passed unchanged to loadInterstitial.
     */
    final String bidPayload;

    InterstitialSuccessRunnable(InterstitialBidListener owner, String id, String bidPayload) {
        this.owner = owner;
        this.id = id;
        this.bidPayload = bidPayload;
    }

    @Override
    public void run() {
        owner.owner.loadInterstitial(id, bidPayload);
    }
}
