package unnamed;

/**
 * Runs on the main looper after the retry delay. listener.owner is the interstitial adapter.
 */
class AdmobInterstitialRetryTask implements Runnable {
    final AdmobInterstitialListener listener;

    AdmobInterstitialRetryTask(AdmobInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.loadInterstitial();
    }
}
