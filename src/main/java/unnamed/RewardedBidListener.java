/*
 * Handles the bid result for the rewarded video slot. A won bid is loaded from its payload on the
 * UI thread if it wins; otherwise its loss URL is requested. A failed bid loads by placement id
 * with no payload. An error only clears loading and the price.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class RewardedBidListener implements BidCallback {
    final RewardedVideoSlot parent;
    final boolean forced;

    RewardedBidListener(RewardedVideoSlot parent, boolean force) {
        this.parent = parent;
        this.forced = force;
    }

    @Override
    public void onBidSuccess(final String placementId, final String bidPayload, final double price, final String showUrl, final String lossUrl) {
        parent.bidAnswered = true;
        parent.loading = false;
        // The bid wins when forced, when no ad is available, or when the held price is not higher.
        // For example, with 2.0 held and an ad available, an unforced bid of 1.0 is rejected,
        // while a bid of 2.0 replaces the held ad.
        if (forced || !("true".equals(parent.status)) || !(parent.bidPrice > price)) {
            parent.bidPrice = price;
            parent.showUrl = showUrl;
            parent.lossUrl = lossUrl;
            parent.runOnUiThread(new RewardedLoadBidTask(this, placementId, bidPayload));
        } else {
            if (!TextUtils.isEmpty(lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(parent.activity, lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }
        }
    }

    @Override
    public void onBidFailed(final String placementId) {
        parent.bidPrice = 0.0;
        parent.loading = false;
        parent.runOnUiThread(new RewardedLoadTask(this, placementId));
    }

    @Override
    public void onError(int code, String msg) {
        parent.bidAnswered = true;
        parent.bidPrice = 0.0;
        parent.loading = false;
    }
}
