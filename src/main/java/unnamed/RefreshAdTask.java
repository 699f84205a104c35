/*
 * Reload posted by NativeAdController.refresh once the refresh interval has passed for a loaded
 * ad.
 */
package unnamed;

class RefreshAdTask implements Runnable {
    final NativeAdController controller;

    RefreshAdTask(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void run() {
        controller.loadAd();
    }
}
