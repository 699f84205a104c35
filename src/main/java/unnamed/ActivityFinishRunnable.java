package unnamed;

/**
 * When run, finishes the activity held by the owner's activity field.
 */
class ActivityFinishRunnable implements Runnable {
    final CountdownAdView owner;

    ActivityFinishRunnable(CountdownAdView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.mActivity.finish();
    }
}
