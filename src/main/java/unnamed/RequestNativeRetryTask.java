/*
 * getAvailability posts this when status is "false", to call the menu controller's loadAd.
 */
package unnamed;

/** Retry the request. */
class RequestNativeRetryTask implements Runnable {
  final MoPubNativeMenuController outer;

  RequestNativeRetryTask(MoPubNativeMenuController outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.loadAd();
  }
}
