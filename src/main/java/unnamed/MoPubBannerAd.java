/*
 * Banner adapter that wraps a MoPubView inside a RelativeLayout container. onAdEvent posts
 * BannerCreateTask, which builds the container and view on first use and aligns them.
 * BannerListener records load results in status and loading, and refresh decides when to post
 * BannerReloadTask. hide posts a task that hides the container, and onDestroy destroys the view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import com.mopub.mobileads.MoPubView;

class MoPubBannerAd extends AdAdapter {

    MoPubView bannerView;
    RelativeLayout bannerContainer;
    private int refreshCount = 0;

    MoPubBannerAd(@NonNull AdConfig adConfig, String placementID) {
        super(adConfig, placementID);
    }

    /**
     * Resets the refresh tick count and sets loading. refresh then skips until BannerListener
     * clears the flag.
     */
    void loadAd() {

        refreshCount = 0;

        MoPubView view = bannerView;

        loading = true;
    }

    @Override
    public String getAvailability() {
        return status;
    }

    @Override
    public void refresh() {

        // There is nothing to refresh before BannerCreateTask has made the view, or while a load
        // is pending.
        if (bannerView == null || loading) {
            return;
        }

        boolean refresh = false;

        if ("true".equals(status)) {
            long now = System.currentTimeMillis();
            if (now - lastLoadTime > getRefreshInterval()) {
                refresh = true;
                lastLoadTime = now;
            }
        } else {
            // Without a loaded banner, each refresh call counts as one tick. For example, with
            // bannerRefreshTime 3, the third call after a reset posts a reload and sets the count
            // back to 0.
            refreshCount++;
            if (refreshCount >= AdGlobalSettings.bannerRefreshTime) {
                refresh = true;
                refreshCount = 0;
            }
        }

        if (refresh) {
            runOnUiThread(new BannerReloadTask(this));
        }
    }

    @Override
    public void onAdEvent(Object[] objects) {

        super.onAdEvent(objects);

        runOnUiThread(new BannerCreateTask(this, objects));
    }

    @Override
    public void hide() {

        runOnUiThread(new MoPubBannerHideTask(this));
    }

    @Override
    public void onDestroy() {

        try {

            // Only the view is destroyed and dropped while the container stays in the layout. A
            // later BannerCreateTask run builds a new view inside it.
            if (bannerView != null) {

                bannerView.destroy();
                bannerView = null;
            }
        } catch (Exception unused) {
        }

        super.onDestroy();
    }
}
