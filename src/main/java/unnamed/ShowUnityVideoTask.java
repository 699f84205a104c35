/*
 * Shows the "video" placement and reports an impression only if it is ready; otherwise the call
 * does nothing.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

/** Show the Unity video ad. */
class ShowUnityVideoTask implements Runnable {
  final UnityVideoController outer;

  ShowUnityVideoTask(UnityVideoController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (UnityAds.isReady("video")) {
      UnityAds.show(outer.activity, "video");
      outer.reportImpression();
    }
  }
}
