/*
 * Hides the controller's container, then shows the queued ad if enough impressions have been
 * counted. When no ad is queued it starts a load. Errors are swallowed.
 */
package unnamed;

import android.view.View;

class AdHideReloadTask implements Runnable {
    final NativeAdController controller;

    AdHideReloadTask(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void run() {
        try {
            if (controller.container != null) {
                controller.container.setVisibility(View.GONE);
            }
            if (controller.impressionCount >= controller.getInterval()) {
                if (controller.queuedAd == null) {
                    controller.loadAd();
                }
                // loadAd only starts a request, so a newly requested ad is shown later by
                // onNativeAdLoaded, not here.
                if (controller.queuedAd != null) {
                    controller.showAd(controller.queuedAd);
                }
            }
        } catch (Exception exception) {
        }
    }
}
