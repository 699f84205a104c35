package unnamed;

class NativeLayoutTask implements Runnable {
  final MoPubNativeMenuController outer;
  final Object[] args;

  NativeLayoutTask(MoPubNativeMenuController outer, Object[] args) {
    this.outer = outer;
    this.args = args;
  }

  @Override
  public void run() {
    try {
      // Starts the first request if none exists; layout still proceeds.
      if (outer.mMoPubNative == null) {
        outer.loadAd();
      }
      // Align ad layout on the received args.
      int align = 0;
      String position = "";
      if (args != null && args.length > 0) {
        // args[0] must be an Integer; any other type throws, and the task is skipped, counting
        // included.
        align = (Integer) args[0];
      } else {
        position = "none";
      }
      // Layout ad view.
      AdGlobalSettings.setBannerLayout(outer.adContainer, align, position);
      // Updates the impression count.
      if (outer.status.equals("true")) {
        // Each layout with an ad counts as one impression toward getInterval().
        outer.impressionCount++;
      }
      // Roll the title after impression count.
      outer.startMarquee();
    } catch (Exception x) {
    }
  }
}
