/*
 * Delayed retry scheduled by FullMopubAdListener after a failed load. loadInterstitial starts no
 * second load if one is already running.
 */
package unnamed;

class FullMopubRetryTask implements Runnable {
    final FullMopubAdListener listener;
    FullMopubRetryTask(FullMopubAdListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.owner.loadInterstitial();
    }
}
