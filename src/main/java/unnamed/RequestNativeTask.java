/*
 * refresh posts this once a shown ad outlives the refresh interval, to call loadAd.
 */
package unnamed;

/** Refresh the native ads. */
class RequestNativeTask implements Runnable {
  final MoPubNativeMenuController outer;

  RequestNativeTask(MoPubNativeMenuController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.loadAd();
  }
}
