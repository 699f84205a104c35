/*
 * AdMob listener for a NativeAdController. Each failed load counts an attempt and, while the count
 * stays within getMaxRetries, schedules NativeAdRetryRunnable after getRetryDelay. Leaving the app
 * reports a click. Unlike AdFailListener, it does not change status.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

class NativeAdFailListener extends AdListener {
    final NativeAdController controller;

    NativeAdFailListener(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        controller.incrementAttempts();
        if (controller.attemptCount <= controller.getMaxRetries()) {
            controller.runDelayed(new NativeAdRetryRunnable(this), controller.getRetryDelay());
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        controller.reportClick();
    }
}
