/*
 * Handles bid responses for a FacebookBannerAdapter, deciding whether a won bid replaces the
 * current banner or is reported as lost.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class BannerBidListener implements BidCallback {
    final FacebookBannerAdapter owner;
    final boolean autoRefresh;

    BannerBidListener(FacebookBannerAdapter adapter, boolean autoRefresh) {
        this.owner = adapter;
        this.autoRefresh = autoRefresh;
    }

    @Override
    public void onBidFailed(String adUnitId) {
        // A failed bid zeroes the stored price, so any later non-negative bid passes the price
        // check, and still builds the banner views on the UI thread.
        this.owner.bidPrice = 0;
        this.owner.loading = false;
        this.owner.runOnUiThread(new BannerBidFailTask(this, adUnitId));
    }

    @Override
    public void onBidSuccess(String placementId, String bidToken, double bidPrice, String winUrl, String loseUrl) {
        this.owner.bidAnswered = true;
        this.owner.loading = false;
        // A bid is accepted when forced, when no banner is loaded, or when its price is at least
        // the stored one; with a loaded banner, no force, stored 1.5 and new 1.2, it goes to the
        // loss branch. Accepting resets impressionCount so the win URL is reported again on the
        // next shown impression.
        if (this.autoRefresh || !"true".equals(this.owner.status) || this.owner.bidPrice <= bidPrice) {
            this.owner.impressionCount = 0;
            this.owner.bidPrice = bidPrice;
            this.owner.winUrl = winUrl;
            this.owner.lossUrl = loseUrl;
            this.owner.runOnUiThread(new BannerBidLoadTask(this, placementId, bidToken));
        } else if (!TextUtils.isEmpty(loseUrl)) {
            //上报竞价失败
            NetWorkHelper.makeHttpGetRequestWithoutEncry(this.owner.activity, loseUrl.replace("${AUCTION_LOSS}", "102"), null);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        // An error still counts as answered, so onAuctionLost and win reporting go ahead, but with
        // the price zeroed.
        this.owner.bidAnswered = true;
        this.owner.loading = false;
        this.owner.bidPrice = 0;
    }
}
