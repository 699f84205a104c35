package unnamed;

import android.app.Activity;

/**
 * Closes the activity of a timed ad: ExitTask calls exit on its Timer thread, and the activity is
 * finished on its UI thread.
 */
class CountdownAdView {
    static final class Host {
        final Activity mActivity;

        Host(Activity activity) {
            mActivity = activity;
        }
    }

    final Host activity;

    CountdownAdView(Activity activity) {
        this.activity = new Host(activity);
    }

    void exit() {
        activity.mActivity.runOnUiThread(new ActivityFinishRunnable(this));
    }
}
