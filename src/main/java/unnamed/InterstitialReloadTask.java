/*
 * Posted by MoPubInterstitialAd.refresh to reload a held interstitial on the UI thread once the
 * refresh interval has passed.
 */
package unnamed;

class InterstitialReloadTask implements Runnable {
    final MoPubInterstitialAd owner;
    InterstitialReloadTask(MoPubInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
