package unnamed;

/**
 * Posted from getAvailability once retries are exhausted; calls loadInterstitial on the UI thread.
 */
class InterstitialRefreshTask2 implements Runnable {
    final FullMopubAd owner;
    InterstitialRefreshTask2(FullMopubAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
