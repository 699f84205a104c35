/*
 * Shows the fullscreen native ad if its loader is ready, first calling requestLoad when there is
 * no loader; any exception is dropped.
 */
package unnamed;

class ShowReadyTask implements Runnable { private final NativeFullscreenSlot slot;
 ShowReadyTask(NativeFullscreenSlot slot) { this.slot = slot; }
 public void run() { try { if (slot.loader==null) { slot.requestLoad(); } if (slot.loader!=null && slot.loader.isReady()) { slot.loader.show(slot.activity, AdGlobalSettings.nativeAdsCloseTime); slot.reportImpression(); } } catch (Exception ex) { } } }
