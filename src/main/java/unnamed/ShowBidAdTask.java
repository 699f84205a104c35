/*
 * Shows FbBidAd's loaded Facebook ad on the UI thread, using the ad ID and click area from
 * AdController's current ad info and the shared close time. It then reports the impression and,
 * once a bid has been answered, sends the stored win notice URL.
 */
package unnamed;

import com.plugins.lib.base.NetWorkHelper;

class ShowBidAdTask implements Runnable {

    final FbBidAd owner;

    ShowBidAdTask(FbBidAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // requestAd only starts a background bid, and the loader is created later in loadAd. bidAd
        // therefore stays null for the rest of this run, and nothing is shown.
        if (owner.bidAd == null) {
            owner.requestAd(true);
        }

        if (owner.bidAd != null && owner.bidAd.isLoaded()) {

            AdChannelItem adInfo = AdController.getAdInfo();

            owner.bidAd.show(owner.activity, adInfo.id, AdGlobalSettings.nativeAdsCloseTime, adInfo.clickArea);

            owner.reportImpression();

            if (owner.bidAnswered) {

                NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity, owner.winNoticeUrl, null);
            }
        }
    }
}
