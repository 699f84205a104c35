package unnamed;

/** Load native ad. */
class RequestAdTask2 implements Runnable {
  final MoPubNativeAd outer;

  RequestAdTask2(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Runnable wrapper so loadNativeAd can be posted to run later.
    outer.loadNativeAd();
  }
}
