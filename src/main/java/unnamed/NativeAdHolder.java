/*
 * Holds one native ad for the MenuAdBanner, with its bid details. loadAd requests a bid,
 * BidLoadListener then calls loadNativeAd, and NativeAdListener sets ready and notifies the
 * AdReadyListener. The banner uses holders as menuAd and backupAd. Each holder's price and show
 * and loss URLs drive impression and loss reporting, and release destroys its SDK ad.
 */
package unnamed;

import android.text.TextUtils;

import com.facebook.ads.NativeAd;
import com.plugins.lib.base.NetWorkHelper;

class NativeAdHolder {
    final MenuAdBanner owner;
    /**
     * True while a bid or a native load is in flight; loadAd and loadNativeAd both return early
     * while it is set.
     */
    boolean loading;
    boolean ready;
    AdReadyListener listener;
    /**
     * Set by any bid answer or bid error; it decides whether the show and loss URLs are requested.
     */
    boolean hasBid;
    String showUrl;
    String lossUrl;
    /**
     * Counts impressions since the last accepted bid; only the first impression requests the show
     * URL.
     */
    int showCount;
    double price;
    long lastLoadTime;

    /**
     * Only moves lastLoadTime forward for a ready ad that is older than the refresh interval; it
     * starts no load.
     */
    final void refreshTimestamp() {
        if (loading) {
            return;
        }
        long now = System.currentTimeMillis();
        if (ready && now - this.lastLoadTime > this.owner.getRefreshInterval()) {
            this.lastLoadTime = now;
        }
    }

    final double getPrice() {
        return this.price;
    }

    final NativeAd getNativeAd() {
        return this.mNativeAd;
    }

    final void sendLossNotice() {
        if (!hasBid || TextUtils.isEmpty(this.lossUrl)) {
            return;
        }
        NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity, lossUrl.replace("${AUCTION_LOSS}", "102"), null);
    }

    final void release() {
        ready = false;
        loading = false;
        price = 0.0;
        try {
            if (mNativeAd != null) {
                mNativeAd.unregisterView();
                mNativeAd.destroy();
                mNativeAd = null;
            }
        } catch (Exception ignored) { }
    }

    final void reportImpression() {
        // For example, the first impression after a bid finds showCount at 0, sends the show URL
        // and moves it to 1; later impressions only count.
        if (showCount < 1 && hasBid) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity, showUrl, null);
        }
        showCount++;
    }

    final boolean isReady() {
        // A holder that is still not ready after the retries are used up posts a new forced bid.
        // The caller sees false now and can check again later.
        if (ready || owner.attemptCount <= owner.getMaxRetries()) { return ready; }
        owner.runOnUiThread(new ReadyPollTask(this));
        return ready;
    }

    final void loadNativeAd(String placementId, String bidToken) {
        if (owner.activity == null || placementId == null) { return; }
        if (loading) { return; }
        ready = false;
        // Each load builds a new NativeAd with its own listener bound to this holder.
        mNativeAd = new NativeAd(owner.activity, placementId);
        mNativeAd.setAdListener(new NativeAdListener(this));

        if (bidToken == null) {
            mNativeAd.loadAd();
        } else {
            mNativeAd.loadAdFromBid(bidToken);
        }
        loading = true;
    }

    NativeAdHolder(MenuAdBanner owner, AdReadyListener adReadyListener) {
        this.owner = owner;
        loading = false;
        ready = false;
        hasBid = false;
        showUrl = null;
        lossUrl = null;
        showCount = 0;
        lastLoadTime = System.currentTimeMillis();
        listener = adReadyListener;
    }

    void loadAd(boolean forceRefresh) {
        if (loading) { return; }
        loading = true;
        AdRequestHelper.loadBid(owner.activity, owner.getAdUnitId(), owner.getAdType(), new BidLoadListener(this, forceRefresh));
    }

    private NativeAd mNativeAd;
}
