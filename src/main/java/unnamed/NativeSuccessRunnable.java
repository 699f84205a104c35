/*
 * Runs on the UI thread after a bid is accepted and loads the native ad for that placement from
 * its bid id.
 */
package unnamed;

class NativeSuccessRunnable implements Runnable {
    final NativeBidListener owner;
    final String placementId;
    final String bidId;

    NativeSuccessRunnable(NativeBidListener owner, String placementId, String bidId) {
        this.owner = owner;
        this.placementId = placementId;
        this.bidId = bidId;
    }

    @Override
    public void run() {
        owner.owner.loadNativeAd(placementId, bidId);
    }
}
