/*
 * Handles AdMob interstitial callbacks: it loads the next ad after one closes, retries failed
 * loads after a delay up to the retry limit, and resets the counters on success.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener {
    final AdmobInterstitialAdapter owner;

    AdmobInterstitialListener(AdmobInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        owner.status = "false";
        // The count is incremented before the check, so a limit of 3 allows three delayed retries;
        // the delay is given in seconds.
        owner.incrementAttempts();
        if(owner.attemptCount <= owner.getMaxRetries()) {
            owner.runDelayed(new AdmobInterstitialRetryTask(this), owner.getRetryDelay());
        }
    }

    @Override
    public void onAdLeftApplication() {
        owner.reportClick();
    }
    @Override
    public void onAdLoaded() {
        owner.lastLoadTime = System.currentTimeMillis();
        owner.status = "true";
        owner.showRequested = false;
        // Resetting attempts stops getAvailability from forcing further reloads.
        owner.resetAttempts();
    }
}
