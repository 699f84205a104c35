package unnamed;

/** Retry the request. */
class NativeFailRetryTask2 implements Runnable {
  final NativeNetworkListener outer;

  NativeFailRetryTask2(NativeNetworkListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // Scheduled by onNativeFail after getRetryDelay(); reaches the controller through the
    // listener.
    outer.outer.loadAd();
  }
}
