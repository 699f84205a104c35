package unnamed;

/**
 * Delayed retry posted after a failed load; calls loadInterstitial again.
 */
class FullMopubRetryTask implements Runnable {
    final FullMopubAdListener owner;
    FullMopubRetryTask(FullMopubAdListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.loadInterstitial();
    }
}
