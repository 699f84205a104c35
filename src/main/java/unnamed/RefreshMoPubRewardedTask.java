/*
 * MoPubRewardedController.refresh posts this to run initAndLoad, which restarts the timeout and
 * loads again.
 */
package unnamed;

/** Load rewarded video ad. */
class RefreshMoPubRewardedTask implements Runnable {
  final MoPubRewardedController outer;

  RefreshMoPubRewardedTask(MoPubRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.initAndLoad();
  }
}
