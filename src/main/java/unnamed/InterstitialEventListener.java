/*
 * Receives interstitial ad events and keeps the adapter's status, loading, shown and retry-count
 * fields in step with them. Failed loads retry after getRetryDelay() through
 * InterstitialRetryRunnable. A dismissal starts a new preload bid, so the next interstitial is
 * fetched as soon as one closes.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.plugins.lib.base.NetWorkHelper;

class InterstitialEventListener implements InterstitialAdListener {
    final FacebookInterstitialAdapter owner;

    InterstitialEventListener(FacebookInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        owner.reportClick();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        owner.lastLoadTime = System.currentTimeMillis();
        // status is kept as the string "true" or "false", and InterstitialBidListener compares
        // against that same string.
        owner.status = "true";
        owner.loading = false;
        owner.resetAttempts();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        owner.status = "false";
        owner.loading = false;
        owner.incrementAttempts();

        // A retry is scheduled only while the incremented count is still within getMaxRetries().
        // The retry runs requestBid(true), a new preload bid, rather than reloading the old ad.
        if (owner.attemptCount <= owner.getMaxRetries()) {
            owner.runDelayed(new InterstitialRetryRunnable(this), owner.getRetryDelay());
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.status = "false";
        owner.shown = false;
        // A dismissed interstitial cannot be shown again, so status is cleared and a new preload
        // bid is requested right away.
        owner.requestBid(true);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // winUrl is sent only after a bid callback has set bidAnswered.
        if (owner.bidAnswered) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity, owner.winUrl, null);
        }
        // shown is set whether or not the win URL was sent.
        owner.shown = true;
    }
}
