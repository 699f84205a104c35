package unnamed;

class LoadNativeTask implements Runnable {
    final BidLoadListener parent;
    final String posId;

    LoadNativeTask(BidLoadListener parent, String posId) {
        this.parent = parent;
        this.posId = posId;
    }

    public void run() {
        parent.holder.loadNativeAd(this.posId, null);
    }
}
