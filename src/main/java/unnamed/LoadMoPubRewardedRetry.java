package unnamed;

/** Load rewarded video ad. */
class LoadMoPubRewardedRetry implements Runnable {
  final MoPubRewardedController outer;

  LoadMoPubRewardedRetry(MoPubRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Posted by refresh to reload a ready ad that has grown stale.
    outer.initAndLoad();
  }
}
