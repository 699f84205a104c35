package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Listens for MoPub native ad load results.
 */
class NativeNetworkListener implements MoPubNative.MoPubNativeNetworkListener {
  final MoPubNativeMenuController outer;

  NativeNetworkListener(MoPubNativeMenuController outer) {
    this.outer = outer;
  }

  @Override
  public void onNativeFail(NativeErrorCode error) {
    outer.loading = false;
    outer.status = "false";

    outer.incrementAttempts();

    // Retry after a delay while attempts remain.
    if (outer.attemptCount <= outer.getMaxRetries()) {
      // Same retry rule as the other listener: attempts are counted first, then compared with
      // getMaxRetries().
      outer.runDelayed(new MoPubNativeMenuRetryTask(this), outer.getRetryDelay());
    }
  }

  @Override
  public void onNativeLoad(NativeAd ad) {
    outer.lastLoadTime = System.currentTimeMillis();
    outer.resetAttempts();
    outer.status = "true";

    // Adding ads into the view.
    if (outer.primaryAd == null) {
      // The first ad is shown at once.
      outer.primaryAd = ad;
      outer.showAd(outer.primaryAd);
    } else {
      outer.secondaryAd = ad;
      // Swap in the new ad once the impression count reaches the interval.
      if (outer.impressionCount >= outer.getInterval()) {
        // Later ads wait in secondaryAd unless the current ad reached its interval; showAd still
        // refuses while the container is visible.
        outer.showAd(outer.secondaryAd);
      }
    }
  }
}
