/*
 * Ad slot that shows a full-screen native ad through an AdmobNativeAdLoader. requestLoad marks the
 * slot as loading and unavailable and creates the loader once, and LoaderListener reports the
 * results. refresh reloads an available ad that is older than the refresh interval.
 * getAvailability restarts loading after the retries are used up, and onAdEvent shows a ready ad
 * on the UI thread.
 */
package unnamed;

import android.support.annotation.NonNull;

class NativeFullscreenSlot extends AdAdapter {
    AdmobNativeAdLoader loader;

    final void requestLoad() {
        if (loading) {
            return;
        }
        loading = true;
        status = "false";
        if (loader == null) {
            loader = new AdmobNativeAdLoader(activity, getAdUnitId(), new LoaderListener(this));
        }
        if (!loader.isLoading()) {
            AdmobNativeAdLoader currentLoader = loader;
        }
    }

    @Override
    public String getAvailability() {
        // Reading the availability after the retries are used up posts a new load, so the retry
        // cycle starts over.
        if (status.equals("false") && attemptCount > getMaxRetries()) {
            runOnUiThread(new CheckRefreshTask(this));
        }
        return this.status;
    }

    @Override
    public void refresh() {
        if (this.loading) {
            return;
        }
        boolean needRefresh = false;
        if ("true".equals(this.status)) {
            long now = System.currentTimeMillis();
            if (now - this.lastLoadTime > this.getRefreshInterval()) {
                // The time is updated before the reload is posted, so later refresh calls within
                // the interval queue no more reloads.
                this.lastLoadTime = now;
                needRefresh = true;
            }
        }
        if (needRefresh) {
            runOnUiThread(new RefreshTask(this));
        }
    }

    @Override
    public void onAdEvent(Object[] objs) {
        super.onAdEvent(objs);
        runOnUiThread(new ShowReadyTask(this));
    }

    NativeFullscreenSlot(@NonNull AdConfig config, String adUnitId) {
        super(config, adUnitId);
    }
}
