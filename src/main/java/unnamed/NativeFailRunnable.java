package unnamed;

/**
 * Posted on bid failure. It loads the placement with a null bid id.
 */
class NativeFailRunnable implements Runnable {
    final NativeBidListener owner;
    final String id;

    NativeFailRunnable(NativeBidListener owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        owner.owner.loadNativeAd(id, null);
    }
}
