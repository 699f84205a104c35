/*
 * Creates, on run, the hidden RelativeLayout for MoPubNativeMenuController's ad and adds it to the
 * controller's layout; init posts it to the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Create the native ad container. */
class NativeContainerInit implements Runnable {
  final MoPubNativeMenuController outer;

  NativeContainerInit(MoPubNativeMenuController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.adContainer = new RelativeLayout(outer.activity);
    outer.adContainer.setVisibility(View.GONE);
    outer.mLayout.addView(outer.adContainer);
  }
}
