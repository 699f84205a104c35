/*
 * Loading goes through loadInterstitial, which resets status and starts a MopubNativeAdLoader load
 * unless one is already running. FullMopubAdListener reports the results. refresh, getAvailability
 * and onAdEvent post InterstitialResumeTask, FullMopubLoadTask and InterstitialShowTask to the UI
 * thread.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * Interstitial adapter that shows a MoPub native ad full screen, refreshed on a timer; status
 * "true" means an ad is held.
 */
class FullMopubAd extends AdAdapter {

    MopubNativeAdLoader interstitial;

    FullMopubAd(@NonNull AdConfig adConfig, String placementID) {
        super(adConfig, placementID);
    }

    @Override
    public void refresh() {

        if (loading) {
            return;
        }

        boolean refresh = false;

        // Only a held ad is reloaded on the timer. A missing ad is retried by the listener, or by
        // getAvailability once retries run out.
        if ("true".equals(status)) {
            long now = System.currentTimeMillis();
            if (now - lastLoadTime > getRefreshInterval()) {
                refresh = true;
                lastLoadTime = now;
            }
        }

        if (refresh) {
            runOnUiThread(new InterstitialResumeTask(this));
        }
    }

    final void loadInterstitial() {

        // status becomes "false" before the load, so the ad reads as unavailable until
        // onAdsLoaded. The loader is created once and reused.
        status = "false";

        if (interstitial == null) {

            interstitial = new MopubNativeAdLoader(activity, getAdUnitId(), new FullMopubAdListener(this));
        }

        // The loading check stops overlapping calls from starting a second load.
        if (!loading) {

            interstitial.loadAd();

            loading = true;
        }
    }

    @Override
    public String getAvailability() {

        // Once attemptCount passes getMaxRetries with no ad held, every availability check posts a
        // new load.
        if (status.equals("false") && attemptCount > getMaxRetries()) {

            runOnUiThread(new FullMopubLoadTask(this));
        }

        return status;
    }

    @Override
    public void onAdEvent(Object[] objects) {

        super.onAdEvent(objects);

        runOnUiThread(new InterstitialShowTask(this));
    }
}
