/*
 * Runnable that loads the holder's native ad on the UI thread, using the placement and the won bid
 * payload.
 */
package unnamed;

class LoadBidNativeTask implements Runnable {
    final BidLoadListener parent;
    final String placementId;
    final String bidPayload;

    LoadBidNativeTask(BidLoadListener parent, String placementId, String bidPayload) {
        this.parent = parent;
        this.placementId = placementId;
        this.bidPayload = bidPayload;
    }

    public void run() {
        parent.holder.loadNativeAd(this.placementId, this.bidPayload);
    }
}
