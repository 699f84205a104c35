/*
 * Hides the menu ad container. Once the impression count reaches the interval, it swaps in a
 * pending ad, or requests one when none is waiting; any exception is swallowed.
 */
package unnamed;

import android.view.View;

class NativeRefreshTask implements Runnable {
  final MoPubNativeMenuController outer;

  NativeRefreshTask(MoPubNativeMenuController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    try {
      if (outer.adContainer != null) {
        outer.adContainer.setVisibility(View.GONE);
      }
      // Check if the impression count is at the limit.
      if (outer.impressionCount >= outer.getInterval()) {
        if (outer.secondaryAd == null) {
          outer.loadAd();
        }
        // showAd acts here because the container was just hidden.
        if (outer.secondaryAd != null) {
          outer.showAd(outer.secondaryAd);
        }
      }
    } catch (Exception x) {
    }
  }
}
