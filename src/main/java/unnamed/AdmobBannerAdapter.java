/*
 * Shows an AdMob banner inside the host layout and reloads it on a timer. onAdEvent posts a load
 * task that creates the AdView once and aligns it. The listener then sets status and loading, and
 * on each tick refresh reads those fields to decide whether to post a refresh task that calls
 * loadAd. View changes go through UI-thread tasks, and pause, resume and destroy are passed on to
 * the AdView.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * 横幅广告适配器
 */
class AdmobBannerAdapter extends AdAdapter {
    AdView adView;
    /**
     * Counts refresh ticks while no banner is loaded. Reaching AdGlobalSettings.bannerRefreshTime
     * forces a reload.
     */
    private int refreshCounter = 0;

    AdmobBannerAdapter(@NonNull AdConfig config, String placementId) {
        super(config, placementId);
    }

    /**
     * Called on the UI thread by the load and refresh tasks; loading stays true until the listener
     * reports success or failure.
     */
    void loadAd() {
        refreshCounter = 0;
        adView.loadAd(new AdRequest.Builder()
                .build());
        loading = true;
    }

    @Override
    public String getAvailability() {
        return status;
    }

    @Override
    public void refresh() {
        boolean refresh = false;
        // There is nothing to refresh before the view exists, and no new request is made while one
        // is pending.
        if (adView == null || loading) {
            return;
        }
        // A loaded banner reloads only after the refresh interval. A missing one retries after
        // enough ticks: with bannerRefreshTime 3, the third tick without a banner reloads.
        if ("true".equals(status)) {
            long now = System.currentTimeMillis();
            if (now - lastLoadTime > getRefreshInterval()) {
                refresh = true;
                lastLoadTime = now;
            }
        } else {
            refreshCounter++;
            if (refreshCounter >= AdGlobalSettings.bannerRefreshTime) {
                refresh = true;
            }
        }
        if (refresh) {
            refreshCounter = 0;
            runOnUiThread(new AdmobBannerRefreshTask(this));
        }
    }

    @Override
    public void onAdEvent(Object[] params) {
        super.onAdEvent(params);
        runOnUiThread(new AdmobBannerLoadTask(this, params));
    }

    @Override
    public void hide() {
        runOnUiThread(new AdmobBannerHideTask(this));
    }

    @Override
    public void onDestroy() {
        // The view is destroyed before super clears the activity and layout references.
        try {
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (adView != null)
                adView.pause();
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        try {
            if (adView != null)
                adView.resume();
        } catch (Exception ex) {
        }
    }

}
