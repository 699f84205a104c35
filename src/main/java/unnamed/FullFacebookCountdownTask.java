/*
 * Timer tick for the full Facebook ad. It advances the activity's countdown on the timer thread,
 * then hands the view update to the UI thread through runOnUiThread, because views may only change
 * there.
 */
package unnamed;

import com.tale.ads.view.FullFacebookActivity;

import java.util.Timer;
import java.util.TimerTask;

public class FullFacebookCountdownTask extends TimerTask {
    final FullFacebookActivity activity;
    final Timer timer;

    public FullFacebookCountdownTask(FullFacebookActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    public void run() {
        FullFacebookActivity.tickCountdown(activity);
        activity.runOnUiThread(new FullFacebookCountdownRunnable(this));
    }
}
