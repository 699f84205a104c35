/*
 * Applies bid results to an InterstitialSlot. A winning or forced bid stores its price and URLs
 * and loads the bid ad on the UI thread. A failed bid loads without one, and an error only resets
 * the slot's flags.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class InterstitialSlotBidListener implements BidCallback {
    final InterstitialSlot parent;
    final boolean forced;
    InterstitialSlotBidListener(InterstitialSlot parent, boolean force) { this.parent = parent; this.forced = force; }

    @Override
    public void onBidSuccess(final String posId, final String bidPayload, final double price, final String showUrl, final String lossUrl) {
        parent.bidAnswered = true;
        parent.loading = false;
        // A new bid loses only when the slot holds an ad, the load wasn't forced, and the held
        // price is strictly higher. For example, 2.0 held against 1.5 keeps the old ad; at equal
        // prices the new bid replaces it.
        if ((!forced && "true".equals(parent.status)) && (parent.bidPrice > price)) {
            if (!TextUtils.isEmpty(lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(parent.activity, lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }
        } else {
            parent.bidPrice = price;
            parent.showUrl = showUrl;
            parent.lossUrl = lossUrl;
            parent.runOnUiThread(new InterstitialLoadBidTask(this, posId, bidPayload));
        }
    }

    @Override
    public void onBidFailed(final String posId) {
        parent.bidPrice = 0.0;
        parent.loading = false;
        parent.runOnUiThread(new InterstitialLoadTask(this, posId));
    }

    @Override
    public void onError(int code, String msg) {
        parent.bidAnswered = true;
        parent.bidPrice = 0.0;
        parent.loading = false;
    }
}
