/*
 * Timer tick for the full Admob ad. It advances the activity's countdown on the timer thread, then
 * posts the display update to the UI thread, because views may only change there.
 */
package unnamed;

import com.tale.ads.view.FullAdmobActivity;

import java.util.Timer;
import java.util.TimerTask;

public class FullAdmobCountdownTask extends TimerTask {
    final FullAdmobActivity activity;
    final Timer timer;

    public FullAdmobCountdownTask(FullAdmobActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    public void run() {
        FullAdmobActivity.tickCountdown(activity);
        activity.runOnUiThread(new FullAdmobCountdownRunnable(this));
    }
}
