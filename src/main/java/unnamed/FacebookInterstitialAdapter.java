/*
 * Loads and shows a Facebook Audience Network interstitial won through bidding. requestBid asks
 * AdRequestHelper for a bid with an InterstitialBidListener, and loadInterstitial creates the
 * InterstitialAd once and loads it from a bid token. Availability is true only with an ad object
 * and status "true". onAdEvent shows it through FacebookInterstitialShowTask, which sets shown;
 * refresh re-bids a loaded ad after its refresh interval, and onAuctionLost reports a loss and
 * re-bids.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.ads.InterstitialAd;
import com.plugins.lib.base.NetWorkHelper;

class FacebookInterstitialAdapter extends AdAdapter {
    public boolean shouldAutoShow = false;
    InterstitialAd mInterstitialAd;
    String lossUrl = null;
    /**
     * Set once an interstitial is shown; loadInterstitial refuses to load while it is true.
     */
    boolean shown = false;
    String winUrl = null;

    FacebookInterstitialAdapter(@NonNull AdConfig config, String adUnitId) {
        super(config, adUnitId);
    }

    final void loadInterstitial(String unitId, String bidToken) {
        // Loading needs a unit id, no load in progress and no shown flag; status drops to false
        // for the new load.
        if(unitId != null && !this.loading && !this.shown) {
            this.status = "false";
            this.loading = true;
            // The InterstitialAd is created once with the first unit id and reused.
            if(this.mInterstitialAd == null) {
                this.mInterstitialAd = new InterstitialAd(this.activity, unitId);
                this.mInterstitialAd.setAdListener(new InterstitialEventListener(this));
            }

            if(bidToken != null) {
                this.mInterstitialAd.loadAdFromBid(bidToken);
            } else {
                // Without a bid token nothing is loaded
            }

        }
    }

    final void requestBid(boolean forceLoad) {
        if(!this.loading) {
            // loading is set before the request, so repeated calls do nothing until it is cleared.
            this.loading = true;
            AdRequestHelper.loadBid(this.activity, this.getAdUnitId(), this.getAdType(), new InterstitialBidListener(this, forceLoad));
        }
    }

    @Override
    public String getAvailability() {
        String availability = "false";
        if (this.mInterstitialAd != null && this.status.equals("true")) {
            availability = "true";
        } else if (this.attemptCount > this.getMaxRetries()) {
            this.runOnUiThread(new FacebookInterstitialRequestTask(this));
        }

        return availability;
    }

    @Override
    public void refresh() {
        if(!this.loading) {
            long currentTime = System.currentTimeMillis();
            // Only a loaded ad is refreshed: past the refresh interval a forced bid goes out and
            // the timer restarts.
            if ("true".equals(this.status) && currentTime - this.lastLoadTime > this.getRefreshInterval()) {
                this.requestBid(true);
                this.lastLoadTime = currentTime;
            }
        }
    }

    @Override
    public void onAdEvent(Object[] args) {
        super.onAdEvent(args);
        this.runOnUiThread(new FacebookInterstitialShowTask(this));
    }

    @Override
    public void onAuctionLost() {
        // This only happens once a bid response has arrived. The ad that lost reports the stored loss
        // URL and requests a non-forced bid.
        if(this.bidAnswered) {
            if(!TextUtils.isEmpty(this.lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(this.activity, this.lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }

            this.requestBid(false);
        }

    }

    @Override
    public void onDestroy() {
        if(this.mInterstitialAd != null) {
            // The ad is released and cleared, so a later show task would bid again.
            this.mInterstitialAd.destroy();
            this.mInterstitialAd = null;
        }

        super.onDestroy();
    }
}
