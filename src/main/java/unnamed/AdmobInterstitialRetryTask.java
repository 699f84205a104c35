package unnamed;

/**
 * Runs on the main looper after the retry delay. owner.owner is the interstitial adapter.
 */
class AdmobInterstitialRetryTask implements Runnable {
    final AdmobInterstitialListener owner;

    AdmobInterstitialRetryTask(AdmobInterstitialListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.loadInterstitial();
    }
}
