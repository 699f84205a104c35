/*
 * Runs on the UI thread after a bid fails and loads the native ad for that placement with no bid
 * id.
 */
package unnamed;

class NativeFailRunnable implements Runnable {
    final NativeBidListener owner;
    final String placementId;

    NativeFailRunnable(NativeBidListener owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        owner.owner.loadNativeAd(placementId, null);
    }
}
