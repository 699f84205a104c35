package unnamed;

class LoadBidNativeTask implements Runnable {
    final BidLoadListener parent;
    final String posId;
    final String pNotifyUrl;

    LoadBidNativeTask(BidLoadListener parent, String posId, String pNotifyUrl) {
        this.parent = parent;
        this.posId = posId;
        this.pNotifyUrl = pNotifyUrl;
    }

    public void run() {
        parent.holder.loadNativeAd(this.posId, this.pNotifyUrl);
    }
}
