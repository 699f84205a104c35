/*
 * Runnable posted after a failed bid. It loads the interstitial slot by placement id with no
 * payload.
 */
package unnamed;

class InterstitialLoadTask implements Runnable {
    final InterstitialSlotBidListener parent;
    final String posId;
    InterstitialLoadTask(InterstitialSlotBidListener parent, String posId) { this.parent = parent; this.posId = posId; }
    public void run() { parent.parent.loadInterstitialAd(this.posId, null); } }
