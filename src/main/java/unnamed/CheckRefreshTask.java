/*
 * Posted by getAvailability to start a new load on the fullscreen slot.
 */
package unnamed;

class CheckRefreshTask implements Runnable { private final NativeFullscreenSlot slot;
    CheckRefreshTask(NativeFullscreenSlot slot) { this.slot = slot; } public void run() { slot.requestLoad(); } }
