/*
 * Receives the bid outcome for an FbBidAd and decides whether to load the bid's markup, fall back
 * to a plain load or drop the bid. Loads are posted to the UI thread as LoadBidMarkupTask or
 * LoadAdByIdTask, and both call FbBidAd.loadAd. Every callback clears the loading flag that
 * requestAd set.
 */
package unnamed;

import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class BidResponseListener implements BidCallback {

    final FbBidAd owner;
    final boolean forceLoad;

    BidResponseListener(FbBidAd owner, boolean forceLoad) {
        this.owner = owner;
        this.forceLoad = forceLoad;
    }

    @Override
    public void onBidSuccess(String adID, String jsonData, double price, String win, String loss) {

        owner.bidAnswered = true;

        // loading has to be cleared before the posted loadAd runs, because loadAd returns at once
        // while loading is true.
        owner.loading = false;

        // Keeps the current ad when the load is not forced, an ad is already held and its price is
        // higher than the new one. For example, held at 1.5 and a new bid at 1.2: the new bid's
        // loss URL is sent with ${AUCTION_LOSS} replaced by "102", and nothing loads. On an equal
        // or higher price, or when forceLoad is set, the new bid replaces the old one.
        if (!forceLoad && "true".equals(owner.status) && owner.bidPrice > price) {

            if (!TextUtils.isEmpty(loss)) {

                NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity, loss.replace("${AUCTION_LOSS}", "102"), null);
            }

        } else {

            // The notice URLs and price are stored before the load. ShowBidAdTask and
            // onAuctionLost then use the bid that was actually loaded.
            owner.winNoticeUrl = win;
            owner.lossNoticeUrl = loss;

            owner.bidPrice = price;

            owner.runOnUiThread(new LoadBidMarkupTask(this, adID, jsonData));
        }
    }

    @Override
    public void onBidFailed(String adID) {

        // Clearing the price and notice URLs means a later bid of any price wins the comparison in
        // onBidSuccess.
        owner.bidPrice = 0;

        owner.loading = false;

        owner.winNoticeUrl = null;
        owner.lossNoticeUrl = null;

        owner.runOnUiThread(new LoadAdByIdTask(this, adID));
    }

    @Override
    public void onError(int code, String error) {

        // An error starts no load and leaves the stored notice URLs as they were.
        owner.bidAnswered = true;

        owner.loading = false;

        owner.bidPrice = 0;
    }
}
