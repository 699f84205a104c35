/*
 * One step of the title/body loop: it shows the title, unless the activity has been cleared.
 */
package unnamed;

class NativeTitleRunnable implements Runnable {
    final NativeAdBanner owner;

    NativeTitleRunnable(NativeAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity != null) {
            owner.showTitle();
        }
    }
}
