/*
 * Retry step scheduled by AdFailListener: reloads the native ad of the listener's adapter.
 */
package unnamed;

class AdRetryRunnable implements Runnable {
    final AdFailListener listener;

    AdRetryRunnable(AdFailListener adFailListener) {
        listener = adFailListener;
    }

    @Override
    public void run() {
        listener.holder.loadNativeAd();
    }
}
