/*
 * Timer tick for the full MoPub ad. It advances the activity's countdown on the timer thread, then
 * posts the display update to the UI thread, because views may only change there.
 */
package unnamed;

import com.tale.ads.view.FullMopubActivity;

import java.util.Timer;
import java.util.TimerTask;

public class FullMopubCountdownTask extends TimerTask {
    final FullMopubActivity activity;
    final Timer timer;

    public FullMopubCountdownTask(FullMopubActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    public void run() {
        FullMopubActivity.tickCountdown(activity);
        activity.runOnUiThread(new FullMopubCountdownRunnable(this));
    }
}
