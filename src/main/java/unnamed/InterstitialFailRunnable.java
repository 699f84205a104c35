/*
 * Runs on the UI thread after a bid fails and loads the interstitial for that placement with a
 * null bid payload.
 */
package unnamed;

class InterstitialFailRunnable implements Runnable {
    final InterstitialBidListener owner;
    final String id;

    InterstitialFailRunnable(InterstitialBidListener owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        owner.owner.loadInterstitial(id, null);
    }
}
