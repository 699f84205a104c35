/*
 * Drives a MoPub rewarded video. Setting a callback posts the first initAndLoad, onAdEvent posts
 * the show, and MoPubRewardedListener updates status, loading and elapsedTicks from SDK results.
 * refresh is polled to time out slow loads and to reload an ad older than the refresh interval.
 * Lifecycle calls are passed to MoPub whenever an activity is set.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.mopub.common.MoPub;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.logging.Level;

class MoPubRewardedController extends AdAdapter {
  /**
   * Registered with the SDK once in initAndLoad; it writes load results back into this controller.
   */
  private MoPubRewardedVideoListener listener = new MoPubRewardedListener(this);
  protected boolean isInitialized = false;
  /**
   * Refresh ticks since the last load began; -1 means no load is being timed.
   */
  int elapsedTicks = -1;

  MoPubRewardedController(@NonNull AdConfig config, String placement) {
    super(config, placement);
  }

  /**
   * SDK setup happens once, then a load starts unless one is already out; it runs from tasks
   * posted to the UI thread.
   */
  final void initAndLoad() {
    if (!isInitialized) {
      MoPubLog.setSdkHandlerLevel(Level.OFF);
      MoPubRewardedVideos.initializeRewardedVideo(activity);
      MoPubRewardedVideos.setRewardedVideoListener(listener);
      MoPub.onCreate(activity);
      isInitialized = true;
    }
    // The timeout restarts even when a load is already out, which gives that load a fresh
    // allowance.
    elapsedTicks = 0;
    if (!loading) {
      loading = true;
      MoPubRewardedVideos.loadRewardedVideo(getAdUnitId());
    }
  }

  @Override
  public String getAvailability() {
    return status;
  }

  @Override
  public void refresh() {
    // Report an error if loading takes too many ticks.
    if (elapsedTicks >= 0) {
      elapsedTicks++;
      // With loadVideoMaxTime 10, the error fires on the eleventh refresh after a load starts;
      // resetting to -1 reports it once.
      if (elapsedTicks > AdGlobalSettings.loadVideoMaxTime && callback != null) {
        elapsedTicks = -1;
        callback.onAdError(getAdType());
      }
    }

    if (!loading) {
      long now = System.currentTimeMillis();
      // Only a ready ad whose age exceeds getRefreshInterval() milliseconds is reloaded.
      if ("true".equals(getAvailability())) {
        if (now - lastLoadTime > getRefreshInterval()) {
          // Load on the UI thread.
          runOnUiThread(new RefreshMoPubRewardedTask(this));
          // Set right away so that refreshes before the reload finishes don't post it again.
          lastLoadTime = now;
        }
      }
    }
  }

  @Override
  public void setCallback(AdStateListener callback) {
    super.setCallback(callback);
    // Load on the UI thread.
    runOnUiThread(new LoadMoPubRewardedTask(this));
  }

  @Override
  public void onAdEvent(Object[] args) {
    // Show on the UI thread.
    runOnUiThread(new ShowMoPubRewardedTask(this));
  }

  @Override
  public void onDestroy() {
    // Each lifecycle hook forwards to MoPub only when an activity is set, then calls the base
    // class.
    if (activity != null) {
      MoPub.onDestroy(activity);
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if (activity != null) {
      MoPub.onPause(activity);
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    if (activity != null) {
      MoPub.onResume(activity);
    }
    super.onResume();
  }

  @Override
  public void onStart() {
    if (activity != null) {
      MoPub.onStart(activity);
    }
    super.onStart();
  }

  @Override
  public void onStop() {
    if (activity != null) {
      MoPub.onStop(activity);
    }
    super.onStop();
  }
}
