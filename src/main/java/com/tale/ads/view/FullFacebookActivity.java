package com.tale.ads.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;

import unnamed.FullFacebookCloseListener;
import unnamed.FullFacebookCountdownTask;
import unnamed.R;
import unnamed.FacebookAdLoader;

/**
 * Shows the loader's ad full screen. The close button appears when the countdown (extra
 * "closeTime", in seconds) reaches zero.
 */
public class FullFacebookActivity extends Activity {
    private static FacebookAdLoader adLoader;

    private volatile int countdown;
    private View countdownLayout;
    private TextView countdownText;
    private View closeButton;
    private Timer timer;

    public static FacebookAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(FacebookAdLoader loader) {
        adLoader = loader;
    }

    public static int getCountdown(FullFacebookActivity activity) {
        return activity.countdown;
    }

    public static void tickCountdown(FullFacebookActivity activity) {
        activity.countdown--;
    }

    public static View getCountdownLayout(FullFacebookActivity activity) {
        return activity.countdownLayout;
    }

    public static TextView getCountdownText(FullFacebookActivity activity) {
        return activity.countdownText;
    }

    public static View getCloseButton(FullFacebookActivity activity) {
        return activity.closeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_ad);
        countdownLayout = findViewById(R.id.countdown_layout);
        countdownText = (TextView) findViewById(R.id.countdown_text);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new FullFacebookCloseListener(this));
        countdown = getIntent().getIntExtra("closeTime", 3);
        countdownText.setText(countdown + "");
        timer = new Timer();
        timer.schedule(new FullFacebookCountdownTask(this, timer), 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
