/*
 * Starts a forced bid refresh of the rewarded video slot on the UI thread.
 */
package unnamed;

class RewardedRefreshTask implements Runnable {
    private final RewardedVideoSlot slot;

    RewardedRefreshTask(RewardedVideoSlot slot) {
        this.slot = slot;
    }

    public void run() {
        slot.refreshAd(true);
    }
}
