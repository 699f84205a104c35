/*
 * Retry step scheduled by NativeAdFailListener: calls loadAd on that listener's controller again.
 */
package unnamed;

class NativeAdRetryRunnable implements Runnable {
    final NativeAdFailListener listener;

    NativeAdRetryRunnable(NativeAdFailListener nativeAdFailListener) {
        listener = nativeAdFailListener;
    }

    @Override
    public void run() {
        listener.controller.loadAd();
    }
}
