package com.tale.ads.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;

import unnamed.FullMopubCloseListener;
import unnamed.FullMopubCountdownTask;
import unnamed.R;
import unnamed.MopubNativeAdLoader;

/**
 * Shows the loader's ad full screen. The close button appears when the countdown (extra
 * "closeTime", in seconds) reaches zero.
 */
public class FullMopubActivity extends Activity {
    private static MopubNativeAdLoader adLoader;

    private volatile int countdown;
    private View countdownLayout;
    private TextView countdownText;
    private View closeButton;
    private Timer timer;

    public static MopubNativeAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(MopubNativeAdLoader loader) {
        adLoader = loader;
    }

    public static int getCountdown(FullMopubActivity activity) {
        return activity.countdown;
    }

    public static void tickCountdown(FullMopubActivity activity) {
        activity.countdown--;
    }

    public static View getCountdownLayout(FullMopubActivity activity) {
        return activity.countdownLayout;
    }

    public static TextView getCountdownText(FullMopubActivity activity) {
        return activity.countdownText;
    }

    public static View getCloseButton(FullMopubActivity activity) {
        return activity.closeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_ad);
        countdownLayout = findViewById(R.id.countdown_layout);
        countdownText = (TextView) findViewById(R.id.countdown_text);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new FullMopubCloseListener(this, adLoader == null ? null : adLoader.getNativeAd()));
        countdown = getIntent().getIntExtra("closeTime", 3);
        countdownText.setText(countdown + "");
        timer = new Timer();
        timer.schedule(new FullMopubCountdownTask(this, timer), 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
