/*
 * Runs loadInterstitial on the UI thread when refresh finds a loaded ad older than its refresh
 * interval.
 */
package unnamed;

class AdmobInterstitialReloadTask implements Runnable {
    final AdmobInterstitialAdapter owner;

    AdmobInterstitialReloadTask(AdmobInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadInterstitial();
    }

}
