/*
 * Posted by FbBidAd.getAvailability to start a forced bid request on the UI thread once retries
 * are used up.
 */
package unnamed;

class RequestAdTask implements Runnable {
    final FbBidAd owner;
    RequestAdTask(FbBidAd owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.requestAd(true);
    }
}
