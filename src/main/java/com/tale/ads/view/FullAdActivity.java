/*
 * Runs a full-screen ad page whose close button becomes available after a countdown. onCreate
 * wires the close button to the subclass's listener, reads the countdown from the launching
 * intent, and starts a Timer that runs the subclass's task once a second. The task reaches the
 * private countdown and views through the static accessors, and onDestroy cancels the timer.
 */
package com.tale.ads.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.R;

/**
 * Shows a loader's ad full screen. The close button appears when the countdown (extra
 * "closeTime", in seconds) reaches zero. Each ad network's activity gives its close listener and
 * countdown task.
 */
public abstract class FullAdActivity extends Activity {
    /**
     * Volatile because onCreate writes it on the UI thread, and the task then reads and decrements
     * it on the Timer's thread.
     */
    private volatile int countdown;
    private View countdownLayout;
    private TextView countdownText;
    private View closeButton;
    private Timer timer;

    public static int getCountdown(FullAdActivity activity) {
        return activity.countdown;
    }

    public static void tickCountdown(FullAdActivity activity) {
        activity.countdown--;
    }

    public static View getCountdownLayout(FullAdActivity activity) {
        return activity.countdownLayout;
    }

    public static TextView getCountdownText(FullAdActivity activity) {
        return activity.countdownText;
    }

    public static View getCloseButton(FullAdActivity activity) {
        return activity.closeButton;
    }

    protected abstract View.OnClickListener closeListener();

    protected abstract TimerTask countdownTask(Timer timer);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_ad);
        countdownLayout = findViewById(R.id.countdown_layout);
        countdownText = (TextView) findViewById(R.id.countdown_text);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(closeListener());
        // A missing extra gives 3, so "3" shows first and the first tick comes one second later.
        countdown = getIntent().getIntExtra("closeTime", 3);
        countdownText.setText(countdown + "");
        timer = new Timer();
        timer.schedule(countdownTask(timer), 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Without this, the Timer thread keeps firing the task after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
