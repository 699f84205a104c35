/*
 * Scheduled by getAvailability once retries are used up; it starts a new preload bid.
 */
package unnamed;

class NativeReloadRunnable implements Runnable {
    final NativeAdBanner owner;

    NativeReloadRunnable(NativeAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.requestAd(true);
    }
}
