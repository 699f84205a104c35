package unnamed;

/** Init and load MoPub rewarded ads. */
class LoadMoPubRewardedTask implements Runnable {
  final MoPubRewardedController outer;

  LoadMoPubRewardedTask(MoPubRewardedController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Posted from setCallback; initAndLoad initializes the SDK only once.
    outer.initAndLoad();
  }
}
