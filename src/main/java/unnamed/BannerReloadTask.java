/*
 * Posted to the UI thread by MoPubBannerAd.refresh to call the banner's loadAd when a reload is
 * due.
 */
package unnamed;

class BannerReloadTask implements Runnable {

    final MoPubBannerAd owner;

    BannerReloadTask(MoPubBannerAd owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        owner.loadAd();
    }
}
