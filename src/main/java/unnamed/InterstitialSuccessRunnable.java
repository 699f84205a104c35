package unnamed;

/**
 * Posted on bid success. It loads the placement with the bid id it was given.
 */
class InterstitialSuccessRunnable implements Runnable {
    final InterstitialBidListener owner;
    final String id;
    final String bidUrl;

    InterstitialSuccessRunnable(InterstitialBidListener owner, String id, String bidUrl) {
        this.owner = owner;
        this.id = id;
        this.bidUrl = bidUrl;
    }

    @Override
    public void run() {
        owner.owner.loadInterstitial(id, bidUrl);
    }
}
