/*
 * Posted by BidResponseListener.onBidFailed to load the placement on the UI thread with null
 * markup, so FbBidAd.loadAd does a regular load.
 */
package unnamed;

class LoadAdByIdTask implements Runnable {

    final BidResponseListener owner;
    final String id;

    LoadAdByIdTask(BidResponseListener owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        owner.owner.loadAd(id, null);
    }
}
