/*
 * Puts the ad view from a loader into its container and schedules the reveal of the close button.
 * The loader must be set through the static setAdLoader before onCreate runs, or no ad appears.
 */
package com.tale.ads.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AdGlobalSettings;
import unnamed.AdmobCloseClickListener;
import unnamed.AdmobShowRunnable;
import unnamed.NativeExpressAdLoader;
import unnamed.R;

/**
 * Shows the loader's AdMob view; the close button appears after AdGlobalSettings.nativeAdsCloseTime
 * seconds.
 */
public class DIYAdmobActivity extends Activity {
    /**
     * Static, so it outlives the activity and is shared by every instance.
     */
    private static NativeExpressAdLoader adLoader;

    private ViewGroup adContainer;
    private View closeButton;

    public static NativeExpressAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(NativeExpressAdLoader loader) {
        adLoader = loader;
    }

    public static ViewGroup getAdContainer(DIYAdmobActivity activity) {
        return activity.adContainer;
    }

    public static View getCloseButton(DIYAdmobActivity activity) {
        return activity.closeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diy_admob_ad);
        adContainer = (ViewGroup) findViewById(R.id.ad_container);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new AdmobCloseClickListener(this));
        // With no loader or no view, the container stays empty, but the close button is still
        // scheduled.
        if (adLoader != null && adLoader.getAdView() != null) {
            adContainer.addView(adLoader.getAdView());
        }
        // The long literal keeps the seconds-to-milliseconds product from overflowing int.
        closeButton.postDelayed(new AdmobShowRunnable(this), AdGlobalSettings.nativeAdsCloseTime * 1000L);
    }
}
