package unnamed;

/** Retry the native ad request. */
class RequestAdRetryTask implements Runnable {
  final MoPubNativeAd outer;

  RequestAdRetryTask(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Runnable wrapper so a retry load can be posted to run later.
    outer.loadNativeAd();
  }
}
