/*
 * Handles bid results for FacebookInterstitialAdapter. Each callback updates the adapter's shared
 * fields: bidAnswered, loading, bidPrice and the win and loss URLs. Accepted bids and failed bids
 * then move to the UI thread through InterstitialSuccessRunnable or InterstitialFailRunnable,
 * which call loadInterstitial. preloadOnly decides whether a lower bid may replace an ad that is
 * already loaded.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class InterstitialBidListener implements BidCallback {
    final FacebookInterstitialAdapter owner;
    final boolean preloadOnly;

    InterstitialBidListener(FacebookInterstitialAdapter owner, boolean preloadOnly) {
        this.owner = owner;
        this.preloadOnly = preloadOnly;
    }

    @Override
    public void onBidSuccess(String placementId, String bidId, double price, String winUrl, String lossUrl) {
        owner.bidAnswered = true;
        owner.loading = false;

        // A bid that is not a preload is rejected when an ad is already loaded at a higher price,
        // for example a stored 1.5 against a new 1.2. The loss URL is fired with its macro set to
        // "102", and the stored URLs and price are kept. An equal price falls through and replaces
        // them.
        if (!preloadOnly && "true".equals(owner.status) && owner.bidPrice > price) {
            if (!TextUtils.isEmpty(lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity,
                    lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }
            return;
        }

        owner.winUrl = winUrl;
        owner.lossUrl = lossUrl;
        owner.bidPrice = price;
        owner.runOnUiThread(new InterstitialSuccessRunnable(this, placementId, bidId));
    }

    @Override
    public void onBidFailed(String placementId) {
        owner.bidPrice = 0.0;
        owner.loading = false;
        owner.runOnUiThread(new InterstitialFailRunnable(this, placementId));
    }

    @Override
    public void onError(int errorCode, String message) {
        // Puts attemptCount one past getMaxRetries(), which is the limit the event listeners check
        // before they schedule another retry.
        owner.attemptCount = owner.getMaxRetries() + 1;
        owner.bidAnswered = true;
        owner.loading = false;
        owner.bidPrice = 0.0;
    }
}
