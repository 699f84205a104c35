package unnamed;

/**
 * Posted from getAvailability after retries are exhausted; calls loadInterstitial on the UI
 * thread.
 */
class InterstitialLoadTask2 implements Runnable {
    final MoPubInterstitialAd owner;
    InterstitialLoadTask2(MoPubInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
