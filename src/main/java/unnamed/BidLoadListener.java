/*
 * Handles the bid result for one native ad holder and decides whether a new native ad is loaded. A
 * won bid loads from the bid payload, a failed bid falls back to a plain load by placement id, and
 * an error ends the cycle without loading. Each load is posted to the UI thread through
 * LoadBidNativeTask or LoadNativeTask.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class BidLoadListener implements BidCallback {
    final NativeAdHolder holder;
    final boolean forced;

    BidLoadListener(NativeAdHolder holder, boolean force) {
        this.holder = holder;
        this.forced = force;
    }

    @Override
    public void onBidSuccess(final String posId, final String bidPayload, final double price, final String showUrl, final String lossUrl) {
        holder.hasBid = true;
        holder.loading = false;
        // The bid replaces the current ad when forced, when nothing is ready, or when the held
        // price is not higher. For example, with 1.5 held and ready, an unforced bid of 1.2 keeps
        // the old ad and reports the loss, while a bid of 1.5 replaces it.
        if (forced || !holder.ready || !(holder.price > price)) {
            holder.price = price;
            holder.showCount = 0;
            holder.showUrl = showUrl;
            holder.lossUrl = lossUrl;
            holder.owner.runOnUiThread(new LoadBidNativeTask(this, posId, bidPayload));
        } else {
            if (!TextUtils.isEmpty(lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(holder.owner.activity, lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }
        }
    }

    @Override
    public void onBidFailed(final String posId) {
        holder.price = 0.0;
        holder.loading = false;
        holder.owner.runOnUiThread(new LoadNativeTask(this, posId));
    }

    @Override
    public void onError(int code, String msg) {
        // Pushing attemptCount past the retry limit means NativeAdHolder.isReady on an unready
        // holder starts a fresh forced bid.
        holder.owner.attemptCount = holder.owner.getMaxRetries() + 1;
        holder.hasBid = true;
        holder.loading = false;
        holder.price = 0.0;
    }
}
