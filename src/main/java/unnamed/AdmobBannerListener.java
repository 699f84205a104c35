/*
 * Receives AdMob banner callbacks and writes the result back to the adapter, reached through the
 * load task, and mirrors it to AdController.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

class AdmobBannerListener extends AdListener {
    final AdmobBannerLoadTask parent;

    AdmobBannerListener(AdmobBannerLoadTask parent) {
        this.parent = parent;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Both outcomes clear loading, which lets refresh run again.
        parent.owner.status = "false";
        AdController.setBannerLoaded("false");
        parent.owner.loading = false;
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the app is counted as a click.
        parent.owner.reportClick();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Restarts the clock for the time-based reload in refresh.
        parent.owner.lastLoadTime = System.currentTimeMillis();
        parent.owner.status = "true";
        AdController.setBannerLoaded("true");
        parent.owner.loading = false;
    }

}
