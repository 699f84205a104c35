/*
 * Shows a MoPubInterstitialAd's interstitial on the UI thread when it is ready, and first creates
 * and loads it when none exists. Exceptions are swallowed, so a failed show changes nothing.
 */
package unnamed;

class InterstitialDisplayTask implements Runnable {
    final MoPubInterstitialAd owner;
    InterstitialDisplayTask(MoPubInterstitialAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        try {

            if (owner.interstitial == null) {
                owner.loadInterstitial();
            }

            if (owner.interstitial != null && owner.interstitial.isReady()) {

                owner.interstitial.show();
            }

        } catch (Exception ignored) {
        }
    }
}
