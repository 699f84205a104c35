/*
 * Creates the controller's container as a hidden RelativeLayout and adds it to the host layout.
 * showAd reads container, so this must run before any ad is shown.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

class LayoutSetupTask implements Runnable {
    final NativeAdController controller;

    LayoutSetupTask(NativeAdController nativeAdController) {
        controller = nativeAdController;
    }

    @Override
    public void run() {
        controller.container = new RelativeLayout(controller.activity);
        controller.container.setVisibility(View.GONE);
        controller.mLayout.addView(controller.container);
    }
}
