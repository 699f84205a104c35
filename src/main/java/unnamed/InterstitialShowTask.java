/*
 * Shows FullMopubAd's loaded ad full screen on the UI thread, passing the shared
 * nativeAdsCloseTime. An impression is reported only after show returns without throwing. When no
 * loader exists yet, the task first starts a load.
 */
package unnamed;

class InterstitialShowTask implements Runnable {
    final FullMopubAd owner;
    InterstitialShowTask(FullMopubAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        try {

            if (owner.interstitial == null) {
                owner.loadInterstitial();
            }

            if (owner.interstitial != null && owner.interstitial.isReady()) {

                owner.interstitial.show(owner.activity, AdGlobalSettings.nativeAdsCloseTime);

                owner.reportImpression();
            }
        } catch (Exception unused) {
        }
    }
}
