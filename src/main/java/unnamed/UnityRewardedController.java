package unnamed;

import android.support.annotation.NonNull;

import com.unity3d.ads.IUnityAdsListener;

/** Manages Unity rewarded video ad loading. */
class UnityRewardedController extends AdAdapter {
  IUnityAdsListener listener = new UnityRewardedListener(this);
  /**
   * -1 means no load is being timed; InitUnityRewardedTask sets 0 when no ad is ready yet.
   */
  int elapsedTicks = -1;

  UnityRewardedController(@NonNull AdConfig config, String placement) {
    super(config, placement);
  }

  @Override
  public String getAvailability() {
    return status;
  }

  @Override
  public void refresh() {
    super.refresh();
    // Report an error if loading takes too many ticks.
    if (elapsedTicks >= 0) {
      elapsedTicks++;
      // With loadVideoMaxTime 10, the error fires on the eleventh refresh; it is reported once,
      // then timing stops.
      if (elapsedTicks > AdGlobalSettings.loadVideoMaxTime && callback != null) {
        elapsedTicks = -1;
        callback.onAdError(getAdType());
      }
    }
  }

  @Override
  public void setCallback(AdStateListener callback) {
    super.setCallback(callback);
    // Load on the UI thread.
    runOnUiThread(new InitUnityRewardedTask(this));
  }

  @Override
  public void onAdEvent(Object[] args) {
    // Show on the UI thread.
    runOnUiThread(new ShowUnityRewardedTask(this));
  }
}
