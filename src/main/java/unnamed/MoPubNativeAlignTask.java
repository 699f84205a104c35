package unnamed;

/** Position the native ad container. */
class MoPubNativeAlignTask implements Runnable {
  final MoPubNativeAd outer;
  final Object[] args;

  MoPubNativeAlignTask(MoPubNativeAd outer, Object[] args) {
    this.outer = outer;
    this.args = args;
  }

  @Override
  public void run() {
    // Exceptions, such as a container that does not exist yet, are swallowed and this positioning
    // request is dropped.
    try {
      // Starts a load if no MoPubNative exists yet; alignment still applies to the existing
      // container. A missing first arg falls back to "none".
      if (outer.mMoPubNative == null) {
        outer.loadNativeAd();
      }
      // Adjust the media layout based on received parameters.
      String viewAlignment = args != null && args.length > 0
          ? String.valueOf(args[0]) : "none";
      // Layout the media view.
      AdGlobalSettings.setViewAlignment(outer.nativeContainer, viewAlignment);
    } catch (Exception x) {
    }
  }
}
