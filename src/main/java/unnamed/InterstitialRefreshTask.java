/*
 * Starts a forced bid refresh of the interstitial slot on the UI thread.
 */
package unnamed;

class InterstitialRefreshTask implements Runnable { private final InterstitialSlot slot;
 InterstitialRefreshTask(InterstitialSlot slot) { this.slot = slot; } public void run() { slot.refreshAd(true); } }
