/*
 * UI-thread step of the full Admob ad countdown. While the count is above zero, it shows the
 * number.
 */
package unnamed;

import android.view.View;

import com.tale.ads.view.FullAdmobActivity;

class FullAdmobCountdownRunnable implements Runnable {
    final FullAdmobCountdownTask task;

    FullAdmobCountdownRunnable(FullAdmobCountdownTask task) {
        this.task = task;
    }

    public void run() {
        // At zero or below, it hides the countdown, reveals the close button and cancels the timer
        // so no more ticks run. The hidden layout is what lets the close listener act.
        if (FullAdmobActivity.getCountdown(task.activity) <= 0) {
            FullAdmobActivity.getCountdownLayout(task.activity).setVisibility(View.GONE);
            FullAdmobActivity.getCloseButton(task.activity).setVisibility(View.VISIBLE);
            task.timer.cancel();
        } else {
            FullAdmobActivity.getCountdownText(task.activity).setText(FullAdmobActivity.getCountdown(task.activity) + "");
        }
    }
}
