/*
 * Calls loadAd on the banner adapter; refresh posts it to the UI thread.
 */
package unnamed;

class AdmobBannerRefreshTask implements Runnable {
    final AdmobBannerAdapter owner;

    AdmobBannerRefreshTask(AdmobBannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadAd();
    }
}
