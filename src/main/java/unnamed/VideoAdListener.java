/*
 * Reacts to video ad events: a ready or failed reward or interstitial video clears its busy flag
 * in VideoAdManager, a failure then calls loadAd with false, and a finished ad calls loadAd with
 * true. Other types trigger only the loadAd calls.
 */
package unnamed;

final class VideoAdListener implements AdStateListener {
    @Override
    public void onAdReady(String adType) {
        switch (adType) {
            case "rewardvideo":
                VideoAdManager.rewardBusy = false;
                break;
            case "interstitialvideo":
                VideoAdManager.interstitialBusy = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdError(String adType) {
        switch (adType) {
            case "rewardvideo":
                VideoAdManager.rewardBusy = false;
                break;
            case "interstitialvideo":
                VideoAdManager.interstitialBusy = false;
                break;
            default:
                break;
        }
        VideoAdManager.loadAd(adType, false);
    }

    @Override
    public void onAdFinish(String adType) {
        VideoAdManager.loadAd(adType, true);
    }
}
