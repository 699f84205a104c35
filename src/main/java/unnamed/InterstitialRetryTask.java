/*
 * Delayed retry scheduled by MoPubInterstitialListener after a failed load. It reaches the ad
 * through the listener's owner.
 */
package unnamed;

class InterstitialRetryTask implements Runnable {
    final MoPubInterstitialListener owner;
    InterstitialRetryTask(MoPubInterstitialListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.loadInterstitial();
    }
}
