/*
 * Delayed retry posted by InterstitialEventListener after a load error, which starts a new preload
 * bid.
 */
package unnamed;

class InterstitialRetryRunnable implements Runnable {
    final InterstitialEventListener owner;

    InterstitialRetryRunnable(InterstitialEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.requestBid(true);
    }
}
