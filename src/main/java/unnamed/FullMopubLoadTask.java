/*
 * Posted by FullMopubAd.getAvailability to restart loading on the UI thread after retries run out.
 */
package unnamed;

class FullMopubLoadTask implements Runnable {
    final FullMopubAd owner;
    FullMopubLoadTask(FullMopubAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.loadInterstitial();
    }
}
