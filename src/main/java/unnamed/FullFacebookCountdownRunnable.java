/*
 * UI-thread step of the full Facebook ad countdown. While the count is above zero, it shows the
 * number.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.FullFacebookActivity;

class FullFacebookCountdownRunnable implements Runnable {
    final FullFacebookCountdownTask task;

    FullFacebookCountdownRunnable(FullFacebookCountdownTask task) {
        this.task = task;
    }

    public void run() {
        // At zero or below, it hides the countdown, shows the close button and cancels the timer,
        // which stops further ticks. This also opens the close listener's visibility check.
        if (FullFacebookActivity.getCountdown(task.activity) <= 0) {
            FullFacebookActivity.getCountdownLayout(task.activity).setVisibility(View.GONE);
            FullFacebookActivity.getCloseButton(task.activity).setVisibility(View.VISIBLE);
            task.timer.cancel();
        } else {
            FullFacebookActivity.getCountdownText(task.activity).setText(FullFacebookActivity.getCountdown(task.activity) + "");
        }
    }
}
