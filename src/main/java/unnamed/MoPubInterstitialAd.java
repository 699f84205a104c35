/*
 * Interstitial adapter around MoPubInterstitial. loadInterstitial creates the interstitial and its
 * MoPubInterstitialListener once, then starts a load unless one is already running. The listener
 * sets status, loading and the attempt count, retries after failures and reloads after a
 * dismissal. refresh, getAvailability and onAdEvent post InterstitialReloadTask,
 * MoPubInterstitialLoadTask and InterstitialDisplayTask to the UI thread.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.logging.Level;

class MoPubInterstitialAd extends AdAdapter {

    MoPubInterstitial interstitial;

    MoPubInterstitialAd(@NonNull AdConfig adConfig, String placementID) {
        super(adConfig, placementID);
    }

    @Override
    public void refresh() {

        if (loading) {
            return;
        }

        boolean refresh = false;

        // Only a held interstitial is reloaded on the timer. For example, loaded at t = 0 with an
        // interval of 60000 ms, a refresh at t = 61000 posts a reload and sets lastLoadTime to
        // 61000.
        if ("true".equals(status)) {
            long now = System.currentTimeMillis();
            if (now - lastLoadTime > getRefreshInterval()) {
                refresh = true;
                lastLoadTime = now;
            }
        }

        if (refresh) {
            runOnUiThread(new InterstitialReloadTask(this));
        }
    }

    final void loadInterstitial() {

        // status becomes "false" before the load, so the ad reads as unavailable until
        // onInterstitialLoaded.
        status = "false";

        if (interstitial == null) {

            MoPubLog.setSdkHandlerLevel(Level.OFF);

            interstitial = new MoPubInterstitial(activity, getAdUnitId());

            interstitial.setInterstitialAdListener(new MoPubInterstitialListener(this));
        }

        // The loading check stops a second load from starting while one is pending.
        if (!loading) {

            interstitial.load();

            loading = true;
        }
    }

    @Override
    public String getAvailability() {

        // Once attemptCount passes getMaxRetries with no ad held, every availability check posts a
        // new load.
        if (status.equals("false") && attemptCount > getMaxRetries()) {

            runOnUiThread(new MoPubInterstitialLoadTask(this));
        }

        return status;
    }

    @Override
    public void onAdEvent(Object[] objects) {

        super.onAdEvent(objects);

        runOnUiThread(new InterstitialDisplayTask(this));
    }

    @Override
    public void onDestroy() {

        try {

            // Destroying and nulling the interstitial means a later show event recreates it
            // through InterstitialDisplayTask.
            if (interstitial != null) {

                interstitial.destroy();
                interstitial = null;
            }

        } catch (Exception ignored) {
        }

        super.onDestroy();
    }
}
