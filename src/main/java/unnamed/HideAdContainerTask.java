/*
 * Hides MoPubNativeAd's container on run, collapsing its media first; before the container exists
 * it does nothing, and any exception is swallowed.
 */
package unnamed;

import android.view.View;

/** Hide the native ad container. */
class HideAdContainerTask implements Runnable {
  final MoPubNativeAd outer;

  HideAdContainerTask(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    try {
      if (outer.nativeContainer != null) {
        outer.collapseMedia();
        outer.nativeContainer.setVisibility(View.GONE);
      }
    } catch (Exception x) {
    }
  }
}
