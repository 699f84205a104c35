package unnamed;

class InterstitialLoadBidTask implements Runnable {
    final InterstitialBidListener2 parent;
    final String posId;
    final String pNotifyUrl;
    InterstitialLoadBidTask(InterstitialBidListener2 parent, String posId, String pNotifyUrl) { this.parent = parent; this.posId = posId; this.pNotifyUrl = pNotifyUrl; }
    public void run() { parent.parent.loadInterstitialAd(this.posId, this.pNotifyUrl); } }
