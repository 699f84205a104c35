package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStreamAdPlacer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Listens for MoPub native ad load results.
 */
class MoPubNativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
  final MoPubNativeAd outer;

  MoPubNativeAdListener(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void onNativeFail(NativeErrorCode error) {
    // Status is kept as the string "true" or "false" rather than a boolean.
    outer.loading = false;
    outer.status = "false";

    outer.incrementAttempts();

    // Retry after a delay while attempts remain.
    if (outer.attemptCount <= outer.getMaxRetries()) {
      // Compared after incrementing: if counting starts at 0 and getMaxRetries() is 3, failures
      // one to three schedule a retry and the fourth does not.
      outer.runDelayed(new NativeFailRetryTask(this), outer.getRetryDelay());
    }
  }

  @Override
  public void onNativeLoad(NativeAd ad) {
    outer.lastLoadTime = System.currentTimeMillis();
    outer.resetAttempts();

    // Record the arrow state.
    boolean wasExpanded = false;
    // Read the arrow from the view about to be replaced; on the first load there is none, so media
    // starts collapsed.
    if (outer.nativeView != null) {
      wasExpanded = outer.nativeView.findViewById(R.id.arrow_down).getVisibility() == View.VISIBLE;
    }

    // Fill the container.
    outer.loading = false;
    outer.status = "true";
    // The old ad view is dropped before the new one is created and bound into the container.
    outer.nativeContainer.removeAllViews();
    outer.nativeView = ad.createAdView(outer.activity, null);
    new MoPubStreamAdPlacer(outer.activity).bindAdView(ad, outer.nativeView);
    outer.nativeContainer.addView(outer.nativeView);

    // Register native ad events.
    ad.setMoPubNativeEventListener(new NativeEventListener(this));

    // A touch listener that toggles the arrow state.
    ((ImageView) outer.nativeView.findViewById(R.id.top_mask))
      .setOnTouchListener(new ArrowTouchListener(this));

    // Restore the arrow state.
    if (wasExpanded) {
      // A visible arrow meant media was expanded, so it is reapplied and a reload keeps what the
      // user saw.
      outer.expandMedia();
    } else {
      outer.collapseMedia();
    }
  }
}
