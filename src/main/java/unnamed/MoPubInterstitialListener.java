/*
 * Maps MoPubInterstitial callbacks onto MoPubInterstitialAd state. A load sets status and resets
 * attempts, and a failure counts an attempt and schedules a retry. A dismissal reloads.
 * Impressions are counted when the library reports the ad as shown, not when show is called.
 */
package unnamed;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    final MoPubInterstitialAd owner;

    MoPubInterstitialListener(MoPubInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

        // lastLoadTime starts the interval that MoPubInterstitialAd.refresh measures.
        owner.lastLoadTime = System.currentTimeMillis();
        owner.loading = false;
        owner.status = "true";

        owner.resetAttempts();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        owner.reportClick();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

        owner.loading = false;
        owner.status = "false";

        owner.incrementAttempts();

        // A delayed InterstitialRetryTask is scheduled only while attemptCount is at most
        // getMaxRetries. After that, getAvailability posts the loads.
        if (owner.attemptCount <= owner.getMaxRetries()) {
            owner.runDelayed(new InterstitialRetryTask(this), owner.getRetryDelay());

        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // loadInterstitial sets status to "false" first, so the dismissed ad no longer reads as
        // available while the next one loads.
        owner.loadInterstitial();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        owner.reportImpression();
    }
}
