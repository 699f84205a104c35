package unnamed;

import android.view.View;

/**
 * Counts ticks while the ad is shown collapsed and reloads it after the interval.
 */
class ImpressionCheckTask implements Runnable {
  final MoPubNativeAd outer;

  ImpressionCheckTask(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Before the first ad, nativeView is null and the exception skips this tick.
    try {
      boolean recordImpression = outer.nativeContainer.getVisibility() == View.VISIBLE;
      // Count only while the container is shown with its media hidden.
      if (recordImpression) {
        // Media GONE means collapsed; an expanded or hidden ad does not advance refreshCount.
        recordImpression = outer.nativeView.findViewById(R.id.native_ad_media).getVisibility() == View.GONE;
      }
      if (recordImpression) {
        outer.refreshCount++;
      }
      // Check if reaches the refresh number.
      if (outer.refreshCount >= outer.getInterval()) {
        // Request a new ad.
        outer.loadNativeAd();
        // Reset after the request, so with getInterval() 5 a reload follows every fifth counted
        // tick.
        outer.refreshCount = 0;
      }
    } catch (Exception x) {
    }
  }
}
