package unnamed;

/**
 * Delayed retry posted after a failed load; calls loadInterstitial again.
 */
class FbInterstitialRetryTask implements Runnable {
    final FbInterstitialAdListener owner;
    FbInterstitialRetryTask(FbInterstitialAdListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.loadInterstitial();
    }
}
