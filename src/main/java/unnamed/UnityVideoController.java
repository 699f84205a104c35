package unnamed;

import android.support.annotation.NonNull;

import com.unity3d.ads.IUnityAdsListener;

/** Manages Unity video ad loading. */
class UnityVideoController extends AdAdapter {
  IUnityAdsListener listener = new AdsListenerAdapter(this);
  /**
   * -1 means no load is being timed; refresh counts only from 0 and reports one error past
   * loadVideoMaxTime.
   */
  int elapsedTicks = -1;

  UnityVideoController(@NonNull AdConfig config, String placement) {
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
      if (elapsedTicks > AdGlobalSettings.loadVideoMaxTime && callback != null) {
        elapsedTicks = -1;
        callback.onAdError(getAdType());
      }
    }
  }

  @Override
  public void setCallback(AdStateListener callback) {
    // Setting the callback triggers a readiness check on the UI thread.
    super.setCallback(callback);
    // Check readiness on the UI thread.
    runOnUiThread(new AdReadyChecker(this));
  }

  @Override
  public void onAdEvent(Object[] args) {
    // Show on the UI thread.
    runOnUiThread(new ShowUnityVideoTask(this));
  }
}
