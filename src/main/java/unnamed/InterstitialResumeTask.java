/*
 * Posted by FullMopubAd.refresh to reload its held ad on the UI thread once the refresh interval
 * has passed.
 */
package unnamed;

class InterstitialResumeTask implements Runnable {
    final FullMopubAd owner;
    InterstitialResumeTask(FullMopubAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
