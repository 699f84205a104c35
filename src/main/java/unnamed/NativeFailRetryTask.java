package unnamed;

/** Retry the native ad request. */
class NativeFailRetryTask implements Runnable {
  final NativeAdListener2 outer;

  NativeFailRetryTask(NativeAdListener2 outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Scheduled by onNativeFail after the retry delay; reaches MoPubNativeAd through the listener.
    outer.outer.loadNativeAd();
  }
}
