/*
 * Starts a new load of the fullscreen slot from the UI thread.
 */
package unnamed;

class RefreshTask implements Runnable { private final NativeFullscreenSlot slot;
RefreshTask(NativeFullscreenSlot slot) { this.slot = slot; }
public void run() { slot.requestLoad(); } }
