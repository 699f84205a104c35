/*
 * Posted by BidResponseListener.onBidSuccess to load the winning bid on the UI thread. A non-null
 * bidPayload makes FbBidAd.loadAd load from the bid; a null one falls back to a regular load.
 */
package unnamed;

class LoadBidMarkupTask implements Runnable {

    final BidResponseListener owner;
    final String id;
    final String bidPayload;

    LoadBidMarkupTask(BidResponseListener owner, String id, String bidPayload) {
        this.owner = owner;
        this.id = id;
        this.bidPayload = bidPayload;
    }

    @Override
    public void run() {
        owner.owner.loadAd(id, bidPayload);
    }
}
