/*
 * Runs loadInterstitial on the UI thread when getAvailability finds the retries used up.
 */
package unnamed;

class AdmobInterstitialLoadTask implements Runnable {
    final AdmobInterstitialAdapter owner;

    AdmobInterstitialLoadTask(AdmobInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
