/*
 * NativeNetworkListener posts this after a failed load to call the controller's loadAd again.
 */
package unnamed;

/** Retry the request. */
class MoPubNativeMenuRetryTask implements Runnable {
  final NativeNetworkListener outer;

  MoPubNativeMenuRetryTask(NativeNetworkListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.outer.loadAd();
  }
}
