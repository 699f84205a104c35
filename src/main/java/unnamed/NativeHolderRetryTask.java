/*
 * Calls loadAd(true) on the holder of the given NativeAdListener when run.
 */
package unnamed;

class NativeHolderRetryTask implements Runnable { private final NativeAdListener parent;
 NativeHolderRetryTask(NativeAdListener parent) { this.parent = parent; }
 public void run() { parent.holder.loadAd(true); } }
