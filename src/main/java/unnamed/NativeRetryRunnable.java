/*
 * Delayed retry posted after a native load error, which starts a new preload bid.
 */
package unnamed;

class NativeRetryRunnable implements Runnable {
    final NativeAdEventListener owner;

    NativeRetryRunnable(NativeAdEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.requestAd(true);
    }
}
