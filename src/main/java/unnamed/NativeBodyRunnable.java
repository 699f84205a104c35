/*
 * One step of the title/body loop: it shows the body, unless the activity has been cleared.
 */
package unnamed;

class NativeBodyRunnable implements Runnable {
    final NativeAdBanner owner;

    NativeBodyRunnable(NativeAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity != null) {
            owner.showBody();
        }
    }
}
