/*
 * Reload posted by getAvailability when the controller's status is "false".
 */
package unnamed;

class ReloadAdTask implements Runnable {
    final NativeAdController controller;

    ReloadAdTask(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void run() {
        controller.loadAd();
    }
}
