package unnamed;

class RetryLoadTask2 implements Runnable { private final NativeAdListener parent;
 RetryLoadTask2(NativeAdListener parent) { this.parent = parent; }
 public void run() { parent.holder.loadAd(true); } }
