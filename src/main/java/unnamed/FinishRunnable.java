/*
 * Posted by FinishAnimationListener; it finishes the activity that listener holds.
 */
package unnamed;

class FinishRunnable implements Runnable {

    final FinishAnimationListener listener;

    FinishRunnable(FinishAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
