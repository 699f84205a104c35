/*
 * Starts a forced bid load on the holder from the UI thread.
 */
package unnamed;

class ReadyPollTask implements Runnable { private final NativeAdHolder holder;
 ReadyPollTask(NativeAdHolder holder) { this.holder = holder; }
 public void run() { holder.loadAd(true); } }
