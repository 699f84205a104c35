/*
 * Posted by MoPubInterstitialAd.getAvailability to restart loading on the UI thread after retries
 * run out.
 */
package unnamed;

class MoPubInterstitialLoadTask implements Runnable {
    final MoPubInterstitialAd owner;
    MoPubInterstitialLoadTask(MoPubInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
