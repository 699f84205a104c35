/*
 * Manages one rewarded video ad through a bid-then-load cycle. refreshAd requests a bid with
 * RewardedBidListener, which reaches loadRewardedAd through the load tasks. RewardedVideoListener,
 * built once in the constructor, updates status. refresh counts timeout ticks and re-bids an
 * available ad that is older than the refresh interval. setCallback triggers a first forced
 * refresh, and onAdEvent shows the ad through ShowRewardedTask.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.plugins.lib.base.NetWorkHelper;

class RewardedVideoSlot extends AdAdapter {
    /**
     * Show and loss URLs set by an accepted bid; the show URL is requested when the ad is shown.
     */
    String showUrl;
    String lossUrl;
    RewardedVideoAd mRewardedVideoAd;
    RewardedVideoAdListener adListener;
    /**
     * Counts refresh calls since refreshAd started a bid; -1 means no load is being timed.
     */
    int ticks;

    @Override
    public String getAvailability() {
        return this.status;
    }

    final void loadRewardedAd(String placementId, String bidPayload) {
        // An already available ad is reported ready and no new load begins.
        if (callback != null && "true".equals(getAvailability())) {
            this.ticks = -1;
            callback.onAdReady(this.getAdType());
            return;
        }
        this.status = "false";
        this.loading = true;
        // The SDK ad is created once with the first placement id. Later loads reuse it and the
        // listener built in the constructor.
        if (this.mRewardedVideoAd == null) {
            this.mRewardedVideoAd = new RewardedVideoAd(this.activity, placementId);
            this.mRewardedVideoAd.setAdListener(this.adListener);
        }
        if (bidPayload == null) {
            mRewardedVideoAd.loadAd();
        } else {
            mRewardedVideoAd.loadAdFromBid(bidPayload);
        }
    }

    final void refreshAd(boolean forceRefresh) {
        // Returning while loading keeps one bid in flight, and an empty ad unit id means no bid is
        // ever requested.
        if (loading || TextUtils.isEmpty(this.getAdUnitId())) {
            return;
        }
        loading = true;
        this.ticks = 0;
        AdRequestHelper.loadBid(this.activity, this.getAdUnitId(), this.getAdType(), new RewardedBidListener(this, forceRefresh));
    }

    @Override
    public void refresh() {
        if (ticks >= 0) {
            ticks++;
            // For example, with loadVideoMaxTime at 3, the fourth refresh after refreshAd reports
            // an error and stops counting.
            if (ticks > AdGlobalSettings.loadVideoMaxTime && callback != null) {
                ticks = -1;
                callback.onAdError(getAdType());
            }
        }
        if (this.loading) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Only an available ad older than the refresh interval is re-bid. The time is reset so the
        // next re-bid waits a full interval.
        if ("true".equals(getAvailability()) && currentTime - this.lastLoadTime > this.getRefreshInterval()) {
            this.refreshAd(true);
            this.lastLoadTime = currentTime;
        }
    }

    @Override
    public void setCallback(AdStateListener callback) {
        super.setCallback(callback);
        // Setting a callback at once starts a forced bid and load on the UI thread.
        this.runOnUiThread(new RewardedRefreshTask(this));
    }

    @Override
    public void onAdEvent(Object[] objs) {
        this.runOnUiThread(new ShowRewardedTask(this));
    }

    @Override
    public void onAuctionLost() {
        // A loss notice is sent only if a bid was answered. The slot then re-bids without force,
        // which is skipped while a load runs.
        if (!bidAnswered) {
            return;
        }
        if (!TextUtils.isEmpty(lossUrl)) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(activity, lossUrl.replace("${AUCTION_LOSS}", "102"), null);
        }
        refreshAd(false);
    }

    RewardedVideoSlot(@NonNull AdConfig config, String adUnitId) {
        super(config, adUnitId);
        ticks = -1;
        showUrl = null;
        lossUrl = null;
        adListener = new RewardedVideoListener(this);
    }
}
