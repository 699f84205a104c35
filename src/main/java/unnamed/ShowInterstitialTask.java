/*
 * Shows a loaded interstitial on the UI thread. A successful show marks it displayed and reports
 * an impression, and a loaded ad's status becomes false whether or not the show succeeded.
 */
package unnamed;

class ShowInterstitialTask implements Runnable { private final InterstitialSlot slot;
    ShowInterstitialTask(InterstitialSlot slot) { this.slot = slot; }
    public void run() {
        if ((slot.mInterstitialAd != null) && (slot.mInterstitialAd.isAdLoaded())) { if (slot.mInterstitialAd.show()) { slot.displayed=true; slot.reportImpression(); } slot.status="false"; } } }
