/*
 * Creates, on run, the hidden RelativeLayout inside MoPubNativeAd's layout that holds its native
 * ad view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Create the native ad container. */
class AdContainerInit implements Runnable {
  final MoPubNativeAd outer;

  AdContainerInit(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.nativeContainer = new RelativeLayout(outer.activity);
    outer.nativeContainer.setVisibility(View.GONE);
    // onNativeLoad fills this container without a null check, so this must run first.
    outer.mLayout.addView(outer.nativeContainer);
  }
}
