package unnamed;

import android.app.Activity;

/**
 * Closes the activity of a timed ad: ExitTask calls exit on its Timer thread, and the activity is
 * finished on its UI thread.
 */
class TimedAdCloser {
    static final class Host {
        final Activity mActivity;

        Host(Activity activity) {
            mActivity = activity;
        }
    }

    final Host host;

    TimedAdCloser(Activity activity) {
        this.host = new Host(activity);
    }

    void exit() {
        host.mActivity.runOnUiThread(new ActivityFinishRunnable(this));
    }
}
