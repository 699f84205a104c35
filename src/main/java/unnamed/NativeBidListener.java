/*
 * Handles bid results for NativeAdBanner in the same way as the interstitial listener. Each
 * callback updates the banner's loading, bidAnswered, price and URL fields, and the result moves
 * to the UI thread through NativeSuccessRunnable or NativeFailRunnable, which call loadNativeAd.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class NativeBidListener implements BidCallback {
    final NativeAdBanner owner;
    final boolean preloadOnly;

    NativeBidListener(NativeAdBanner owner, boolean preloadOnly) {
        this.owner = owner;
        this.preloadOnly = preloadOnly;
    }

    @Override
    public void onBidSuccess(String placementId, String bidId, double price, String winUrl, String lossUrl) {
        owner.bidAnswered = true;
        owner.loading = false;

        // A bid that is not a preload is dropped when an ad is already loaded at a higher price,
        // and the loss URL is fired with "102". An equal price passes.
        if (!preloadOnly && "true".equals(owner.status) && owner.bidPrice > price) {
            if (!TextUtils.isEmpty(lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity,
                    lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }
            return;
        }

        // Resetting showCount makes NativeShowRunnable fire this bid's impression URL on its first
        // show.
        owner.showCount = 0;
        owner.bidPrice = price;
        owner.impressionUrl = winUrl;
        owner.lossUrl = lossUrl;
        owner.runOnUiThread(new NativeSuccessRunnable(this, placementId, bidId));
    }

    @Override
    public void onBidFailed(String placementId) {
        owner.bidPrice = 0.0;
        owner.loading = false;
        owner.runOnUiThread(new NativeFailRunnable(this, placementId));
    }

    @Override
    public void onError(int errorCode, String message) {
        // Pushes the attempt count past the limit, so NativeAdBanner.getAvailability will schedule
        // a new request while the status is "false".
        owner.attemptCount = owner.getMaxRetries() + 1;
        owner.bidAnswered = true;
        owner.loading = false;
        owner.bidPrice = 0.0;
    }
}
