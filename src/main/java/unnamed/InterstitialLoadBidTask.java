/*
 * Runnable posted to the UI thread after a won bid. It loads the owning interstitial slot from the
 * bid payload.
 */
package unnamed;

class InterstitialLoadBidTask implements Runnable {
    final InterstitialSlotBidListener parent;
    final String posId;
    final String bidPayload;
    InterstitialLoadBidTask(InterstitialSlotBidListener parent, String posId, String bidPayload) { this.parent = parent; this.posId = posId; this.bidPayload = bidPayload; }
    public void run() { parent.parent.loadInterstitialAd(this.posId, this.bidPayload); } }
