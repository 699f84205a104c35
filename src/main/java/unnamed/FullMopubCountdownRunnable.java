/*
 * UI-thread step of the full MoPub ad countdown. While the count is above zero, it shows the
 * number.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.FullMopubActivity;

class FullMopubCountdownRunnable implements Runnable {
    final FullMopubCountdownTask task;

    FullMopubCountdownRunnable(FullMopubCountdownTask task) {
        this.task = task;
    }

    public void run() {
        // At zero or below, it hides the countdown, reveals the close button and cancels the timer
        // so no more ticks run. The hidden layout is what lets the close listener act.
        if (FullMopubActivity.getCountdown(task.activity) <= 0) {
            FullMopubActivity.getCountdownLayout(task.activity).setVisibility(View.GONE);
            FullMopubActivity.getCloseButton(task.activity).setVisibility(View.VISIBLE);
            task.timer.cancel();
        } else {
            FullMopubActivity.getCountdownText(task.activity).setText(FullMopubActivity.getCountdown(task.activity) + "");
        }
    }
}
