/*
 * Handles MopubNativeAdLoader results for FullMopubAd. A success marks the ad held and resets
 * attempts. A failure counts an attempt and, while attempts remain, schedules a delayed
 * FullMopubRetryTask. Closing the shown ad starts loading the next one.
 */
package unnamed;

class FullMopubAdListener implements AdCallback {

    final FullMopubAd owner;

    FullMopubAdListener(FullMopubAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailed() {

        owner.loading = false;
        owner.status = "false";

        owner.incrementAttempts();

        // The delayed retry is scheduled only while attemptCount is at most getMaxRetries. After
        // that, FullMopubAd.getAvailability takes over.
        if (owner.attemptCount <= owner.getMaxRetries()) {

            owner.runDelayed(new FullMopubRetryTask(this), owner.getRetryDelay());
        }
    }

    @Override
    public void onAdClicked() {
        owner.reportClick();
    }

    @Override
    public void onAdClosed() {

        owner.loadInterstitial();
    }

    @Override
    public void onAdsLoaded() {

        owner.lastLoadTime = System.currentTimeMillis();
        owner.loading = false;
        owner.status = "true";

        owner.resetAttempts();

    }
}
