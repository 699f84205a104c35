package unnamed;

class InterstitialLoadBidTask implements Runnable {
    final InterstitialSlotBidListener parent;
    final String posId;
    final String pNotifyUrl;
    InterstitialLoadBidTask(InterstitialSlotBidListener parent, String posId, String pNotifyUrl) { this.parent = parent; this.posId = posId; this.pNotifyUrl = pNotifyUrl; }
    public void run() { parent.parent.loadInterstitialAd(this.posId, this.pNotifyUrl); } }
