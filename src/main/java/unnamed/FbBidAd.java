/*
 * Ad adapter that shows a Facebook native ad obtained through header bidding. requestAd marks the
 * adapter as loading and asks AdRequestHelper.loadBid for a "native" bid. BidResponseListener then
 * calls loadAd with or without bid markup, and FbBidAdListener updates status and retries. Shows
 * go through ShowBidAdTask on the UI thread. winNoticeUrl and lossNoticeUrl hold the notice URLs
 * of the bid that was last loaded.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

class FbBidAd extends AdAdapter {

    FacebookAdLoader bidAd;

    String winNoticeUrl = null, lossNoticeUrl = null;

    FbBidAd(@NonNull AdConfig adConfig, String placementID) {
        super(adConfig, placementID);
    }

    /**
     * A null markup starts a regular load and a non-null markup loads from the bid payload. status
     * stays "false" until FbBidAdListener reports the result. The loader is created once and
     * reused on later calls.
     */
    final void loadAd(String placementID, String adsMarkup) {

        if (placementID == null || loading) {
            return;
        }

        loading = true;
        status = "false";

        if (bidAd == null) {
            bidAd = new FacebookAdLoader(activity, placementID, new FbBidAdListener(this));
        }

        if (adsMarkup == null) {
            bidAd.loadAd();
        } else {
            bidAd.loadAdFromBid(adsMarkup);
        }
    }

    /**
     * forceLoad is passed to BidResponseListener and decides whether a lower new bid may replace
     * an ad that is already held.
     */
    final void requestAd(boolean forceLoad) {

        if (loading) {
            return;
        }

        loading = true;

        // The ad unit ID string is loadBid's JSON input. It must therefore hold the placementID,
        // appID, platformID, customID and isHeaderBidding fields.
        AdRequestHelper.loadBid(activity, getAdUnitId(), "native", new BidResponseListener(this, forceLoad));
    }

    @Override
    public void refresh() {

        super.refresh();

        if (loading) {
            return;
        }

        long now = System.currentTimeMillis();

        // Only a held ad older than the refresh interval triggers a forced re-bid. For example,
        // with an interval of 30000 ms and a load at t = 0, a refresh at t = 31000 re-bids and
        // moves lastLoadTime to 31000.
        if ("true".equals(status) && (now - lastLoadTime > getRefreshInterval())) {

            requestAd(true);

            lastLoadTime = now;
        }
    }

    @Override
    public String getAvailability() {

        // Once retries are used up (attemptCount above getMaxRetries) and no ad is held, every
        // availability check posts a new forced request.
        if (status.equals("false") && attemptCount > getMaxRetries()) {

            runOnUiThread(new RequestAdTask(this));
        }

        return status;
    }

    @Override
    public void onAdEvent(Object[] objects) {

        super.onAdEvent(objects);

        runOnUiThread(new ShowBidAdTask(this));
    }

    @Override
    public void onAuctionLost() {

        // The loss notice and the new request are skipped until a bid response has arrived.
        if (!bidAnswered) {
            return;
        }

        if (!TextUtils.isEmpty(lossNoticeUrl)) {

            NetWorkHelper.makeHttpGetRequestWithoutEncry(activity, lossNoticeUrl.replace("${AUCTION_LOSS}", "102"), null);
        }

        requestAd(false);
    }
}
