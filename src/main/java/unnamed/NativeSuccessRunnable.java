package unnamed;

/**
 * Posted on bid success. It loads with the received bid id.
 */
class NativeSuccessRunnable implements Runnable {
    final NativeBidListener owner;
    final String id;
    final String bidUrl;

    NativeSuccessRunnable(NativeBidListener owner, String id, String bidUrl) {
        this.owner = owner;
        this.id = id;
        this.bidUrl = bidUrl;
    }

    @Override
    public void run() {
        owner.owner.loadNativeAd(id, bidUrl);
    }
}
