/*
 * Runnable that loads the holder's native ad by placement id with no bid payload, after a failed
 * bid.
 */
package unnamed;

class LoadNativeTask implements Runnable {
    final BidLoadListener parent;
    final String placementId;

    LoadNativeTask(BidLoadListener parent, String placementId) {
        this.parent = parent;
        this.placementId = placementId;
    }

    public void run() {
        parent.holder.loadNativeAd(this.placementId, null);
    }
}
