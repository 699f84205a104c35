/*
 * Handles FacebookAdLoader results for FbBidAd. A success marks the ad available and resets
 * attempts. A failure counts an attempt and, while attempts remain, schedules a delayed
 * FbBidRetryTask. Closing the ad starts a forced new bid.
 */
package unnamed;

class FbBidAdListener implements AdCallback {

    final FbBidAd owner;

    FbBidAdListener(FbBidAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailed() {

        owner.loading = false;
        owner.status = "false";

        owner.incrementAttempts();

        // A retry is scheduled while attemptCount is at most getMaxRetries. Beyond that,
        // FbBidAd.getAvailability restarts requests instead.
        if (owner.attemptCount <= owner.getMaxRetries()) {

            owner.runDelayed(new FbBidRetryTask(this), owner.getRetryDelay());
        }
    }

    @Override
    public void onAdClicked() {
        owner.reportClick();
    }

    @Override
    public void onAdClosed() {

        owner.status = "false";

        owner.requestAd(true);
    }

    @Override
    public void onAdsLoaded() {

        owner.lastLoadTime = System.currentTimeMillis();
        owner.loading = false;
        owner.status = "true";

        owner.resetAttempts();
    }
}
