/*
 * Manages one interstitial ad through a bid-then-load cycle. refreshAd asks AdRequestHelper for a
 * bid, and its bid listener reaches loadInterstitialAd through the load tasks, with or without a
 * bid payload. InterstitialListener then updates status and notifies the callback. Each call to
 * refresh counts load timeout ticks and re-bids an available ad that is older than the refresh
 * interval. onAdEvent shows the ad through ShowInterstitialTask.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.ads.InterstitialAd;
import com.plugins.lib.base.NetWorkHelper;

class InterstitialSlot extends AdAdapter {
    /**
     * Show and loss URLs from the bid. The loss URL has its auction loss placeholder filled before
     * it is requested.
     */
    String showUrl;
    String lossUrl;
    boolean displayed;
    InterstitialAd mInterstitialAd;
    public boolean hasShown = false;
    /**
     * Counts refresh calls since refreshAd started a bid; -1 means no load is being timed.
     */
    int ticks;

    final void loadInterstitialAd(String posId, String bidPayload) {
        // If an ad is already available, the callback is told at once and no new load starts.
        if (callback != null && "true".equals(getAvailability())) {
            ticks = -1;
            callback.onAdReady(getAdType());
            return;
        }
        status = "false";
        if (displayed) {
            return;

        }
        loading = true;
        // The SDK ad and its listener are created once, with the first placement id, and reused
        // for later loads.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(activity, posId);
            mInterstitialAd.setAdListener(new InterstitialListener(this));
        }
        if (bidPayload == null) {
            mInterstitialAd.loadAd();
        } else {
            mInterstitialAd.loadAdFromBid(bidPayload);
        }
    }

    final void refreshAd(boolean forceRefresh) {
        // Returning while loading keeps one bid in flight, and an empty ad unit id means no bid is
        // ever requested.
        if ((loading) || (TextUtils.isEmpty(this.getAdUnitId()))) { return; }
        this.loading = true;
        this.ticks = 0;
        AdRequestHelper.loadBid(this.activity, this.getAdUnitId(), this.getAdType(),
                new InterstitialSlotBidListener(this, forceRefresh));
    }

    @Override
    public String getAvailability() {
        return ((this.mInterstitialAd != null) && (this.status.equals("true"))) ? "true" : "false";
    }

    @Override
    public void refresh() {
        if (ticks >= 0) {
            ticks++;
            // For example, with loadVideoMaxTime at 3, the fourth refresh after refreshAd reports
            // an error and stops counting.
            if ((ticks > AdGlobalSettings.loadVideoMaxTime) && (callback != null)) {
                ticks = -1;
                callback.onAdError(getAdType());
            }
        }
        if (loading) {
            return;
        }
        long now = System.currentTimeMillis();
        // Only an available ad is re-bid, and only once it is older than the refresh interval. The
        // time is reset so the next re-bid waits a full interval.
        if ((("true".equals(this.getAvailability())) && (now - lastLoadTime > this.getRefreshInterval()))) {
            refreshAd(true);
            lastLoadTime = now;
        }
    }

    @Override
    public void setCallback(AdStateListener callback) {
        super.setCallback(callback);
        // Setting a callback at once triggers a forced bid and load on the UI thread.
        runOnUiThread(new InterstitialRefreshTask(this));
    }

    @Override
    public void onAdEvent(Object[] args) {
        runOnUiThread(new ShowInterstitialTask(this));
    }

    @Override
    public void onAuctionLost() {
        // A loss notice is sent only if this slot received a bid answer. The slot then re-bids
        // without force, which refreshAd skips while a load is running.
        if (!bidAnswered) {
            return;
        }
        if (!TextUtils.isEmpty(lossUrl)) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(activity, lossUrl.replace("${AUCTION_LOSS}", "102"), null);
        }
        refreshAd(false);
    }

    InterstitialSlot(@NonNull AdConfig config, String adUnitId) {
        super(config, adUnitId);
        ticks = -1;
        showUrl = null;
        lossUrl = null;
        displayed = false;
    }
}
