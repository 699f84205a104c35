package unnamed;

/**
 * When run, finishes the activity held by the owner's host.
 */
class ActivityFinishRunnable implements Runnable {
    final TimedAdCloser owner;

    ActivityFinishRunnable(TimedAdCloser owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.host.mActivity.finish();
    }
}
