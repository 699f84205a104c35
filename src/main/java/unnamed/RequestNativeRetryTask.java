package unnamed;

/** Retry the request. */
class RequestNativeRetryTask implements Runnable {
  final NativeAdController2 outer;

  RequestNativeRetryTask(NativeAdController2 outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Posted by getAvailability when status is "false"; loadAd skips it while a load is running.
    outer.loadAd();
  }
}
