/*
 * Receives MoPub banner events and reaches the owning MoPubBannerAd through the task that created
 * this listener.
 */
package unnamed;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Tracks banner load state and passes it on to AdController.setBannerLoaded.
 */
class BannerListener implements MoPubView.BannerAdListener {

    final BannerCreateTask owner;

    BannerListener(BannerCreateTask owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerClicked(MoPubView mNative) {

        owner.owner.reportClick();
    }

    @Override
    public void onBannerLoaded(MoPubView mNative) {

        // Both load outcomes clear loading so that MoPubBannerAd.refresh stops skipping. A
        // successful load also stamps lastLoadTime, which starts the refresh interval.
        owner.owner.lastLoadTime = System.currentTimeMillis();
        owner.owner.status = "true";
        AdController.setBannerLoaded("true");
        owner.owner.loading = false;
    }

    @Override
    public void onBannerFailed(MoPubView mNative, MoPubErrorCode errorCode) {

        // A "false" status makes MoPubBannerAd.refresh count calls toward bannerRefreshTime
        // instead of waiting for the interval.
        owner.owner.status = "false";
        AdController.setBannerLoaded("false");
        owner.owner.loading = false;
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }
}
