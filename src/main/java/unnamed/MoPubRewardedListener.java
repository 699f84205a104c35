/*
 * Writes MoPub rewarded video events back into MoPubRewardedController and relays them to its
 * callback and to AdController's reward state. A load success or failure ends the load, sets
 * status and stops the timeout. Closing or a playback error sets status "false". Completion sets
 * the reward state and is counted through reportClick.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

class MoPubRewardedListener implements MoPubRewardedVideoListener {
  final MoPubRewardedController outer;

  MoPubRewardedListener(MoPubRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
    outer.lastLoadTime = System.currentTimeMillis();
    outer.status = "true";
    outer.loading = false;
    outer.resetAttempts();
    AdController.onRewardState(AdLoadState.READY);
    if (outer.callback != null) {
      outer.elapsedTicks = -1;
      // A successful load is reported through onAdFinish.
      outer.callback.onAdFinish(outer.getAdType());
    }
  }

  @Override
  public void onRewardedVideoLoadFailure(
      @NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
    outer.status = "false";
    outer.loading = false;
    if (outer.callback != null) {
      // Stopping the timer keeps refresh from reporting a second error for the same load.
      outer.elapsedTicks = -1;
      outer.callback.onAdError(outer.getAdType());
    }
  }

  @Override
  public void onRewardedVideoStarted(@NonNull String adUnitId) {
  }

  @Override
  public void onRewardedVideoPlaybackError(
      @NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
    // The ad can't be shown again, so status drops to "false"; no reload is started here.
    outer.status = "false";
    if (outer.callback != null) {
      outer.callback.onAdFinish(outer.getAdType());
    }
  }

  @Override
  public void onRewardedVideoClosed(@NonNull String adUnitId) {
    // After closing, status is "false" until a later load succeeds.
    outer.status = "false";
    if (outer.callback != null) {
      outer.callback.onAdFinish(outer.getAdType());
    }
  }

  @Override
  public void onRewardedVideoCompleted(
      @NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
    AdController.onRewardState(AdLoadState.COMPLETED);
    outer.reportClick();
  }
}
