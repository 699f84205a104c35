/*
 * Keeps one AdMob interstitial loaded so the host can show it on demand. loadInterstitial creates
 * the ad once and requests it. The listener sets status, counts failures and schedules retries,
 * and onAdEvent posts a show task. getAvailability and refresh post further loads to the UI thread
 * when retries have run out or the loaded ad has passed its refresh period.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * admob插屏广告
 */
class AdmobInterstitialAdapter extends AdAdapter {
    InterstitialAd interstitial;
    public boolean showRequested;

    AdmobInterstitialAdapter(@NonNull AdConfig config, String placementId) {
        super(config, placementId);
        showRequested = false;
    }

    void loadInterstitial() {
        try {
            // Reset first so status reads "false" while a request is in flight; only the
            // already-loaded branch or the listener sets it back to "true".
            status = "false";
            if (interstitial == null) {
                interstitial = new InterstitialAd(activity);
                interstitial.setAdUnitId(getAdUnitId());
                interstitial.setAdListener(new AdmobInterstitialListener(this));
            }
            if (!interstitial.isLoaded() && !interstitial.isLoading()) {
                interstitial.loadAd(new AdRequest.Builder()
                        .build());
            } else if (interstitial.isLoaded()) {
                // A loaded ad cannot be reloaded before it is shown, so it stays available.
                status = "true";
            }
        } catch (Exception ex) {
            // Dropping the object means the next call builds a new one.
            interstitial = null;
        }
    }

    @Override
    public void onAdEvent(Object[] params) {
        super.onAdEvent(params);
        runOnUiThread(new AdmobInterstitialShowTask(this));
    }

    @Override
    public String getAvailability() {
        if (status.equals("true") && null != interstitial) {
            return "true";
        }
        // The listener stops retrying once attemptCount exceeds the limit. With a limit of 3, the
        // fourth failure schedules nothing, and this call restarts loading the next time the host
        // asks.
        if (attemptCount > getMaxRetries()) {
            runOnUiThread(new AdmobInterstitialLoadTask(this));
        }
        return "false";
    }

    @Override
    public void refresh() {
        if (loading) {
            return;
        }
        boolean refresh = false;
        // Only a loaded ad is renewed, and only after the refresh interval has passed.
        if ("true".equals(status)) {
            long now = System.currentTimeMillis();
            if(now - lastLoadTime > getRefreshInterval()) {
                lastLoadTime = now;
                refresh = true;
            }
        }
        if (refresh) {
            runOnUiThread(new AdmobInterstitialReloadTask(this));
        }
    }
}
