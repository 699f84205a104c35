/*
 * Posted after a failed native load, with the retry delay, to call loadNativeAd again.
 */
package unnamed;

/** Retry the native ad request. */
class NativeFailRetryTask implements Runnable {
  final MoPubNativeAdListener outer;

  NativeFailRetryTask(MoPubNativeAdListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.outer.loadNativeAd();
  }
}
