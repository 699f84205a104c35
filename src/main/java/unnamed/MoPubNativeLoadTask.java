/*
 * Wraps MoPubNativeAd.loadNativeAd in a Runnable so it can be posted for later execution.
 */
package unnamed;

/** Load native ad. */
class MoPubNativeLoadTask implements Runnable {
  final MoPubNativeAd outer;

  MoPubNativeLoadTask(MoPubNativeAd outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.loadNativeAd();
  }
}
