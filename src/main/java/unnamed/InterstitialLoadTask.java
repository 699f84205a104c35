package unnamed;

class InterstitialLoadTask implements Runnable {
    final InterstitialBidListener2 parent;
    final String posId;
    InterstitialLoadTask(InterstitialBidListener2 parent, String posId) { this.parent = parent; this.posId = posId; }
    public void run() { parent.parent.loadInterstitialAd(this.posId, null); } }
