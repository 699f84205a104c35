/*
 * Shows a native ad screen whose behaviour lives in helper classes. onCreate wires the close
 * button, a touch listener on the ad container, a marquee runnable and a delayed close-button
 * runnable. Those helpers reach the views and the touchBlocked flag through the static accessors.
 * startMarquee and FacebookAnimationListener together move the marquee back and forth.
 */
package com.tale.ads.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import unnamed.AdGlobalSettings;
import unnamed.FacebookAnimationListener;
import unnamed.FacebookCloseClickListener;
import unnamed.FacebookNativeAdLoader;
import unnamed.FacebookMarqueeRunnable;
import unnamed.FacebookShowRunnable;
import unnamed.FacebookTouchListener;
import unnamed.R;

/**
 * A Facebook native ad with a sliding marquee. Touches are blocked, and the close button hidden,
 * for AdGlobalSettings.nativeAdsCloseTime seconds.
 */
public class DIYFacebookActivity extends Activity {
    /**
     * Static and set from outside through setAdLoader; onCreate itself never reads it.
     */
    private static FacebookNativeAdLoader adLoader;

    private View marqueeView;
    private View marqueeFrame;
    private View closeButton;
    /**
     * Starts as true; only setTouchBlocked changes it.
     */
    private boolean touchBlocked = true;

    public static FacebookNativeAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(FacebookNativeAdLoader loader) {
        adLoader = loader;
    }

    public static View getMarqueeView(DIYFacebookActivity activity) {
        return activity.marqueeView;
    }

    public static View getMarqueeFrame(DIYFacebookActivity activity) {
        return activity.marqueeFrame;
    }

    public static View getCloseButton(DIYFacebookActivity activity) {
        return activity.closeButton;
    }

    public static void setTouchBlocked(DIYFacebookActivity activity, boolean blocked) {
        activity.touchBlocked = blocked;
    }

    public static boolean isTouchBlocked(DIYFacebookActivity activity) {
        return activity.touchBlocked;
    }

    /** Slides the marquee left by its overflow; FacebookAnimationListener slides it back. */
    public static void startMarquee(DIYFacebookActivity activity) {
        // The offset is frame width minus text width: text measured at 500 px in a 300 px frame
        // slides 200 px left over one second.
        TranslateAnimation animation = new TranslateAnimation(0,
                -activity.marqueeView.getMeasuredWidth() + activity.marqueeFrame.getWidth(), 0, 0);
        animation.setDuration(1000);
        animation.setAnimationListener(new FacebookAnimationListener(activity));
        activity.marqueeView.startAnimation(animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diy_facebook_ad);
        marqueeView = findViewById(R.id.marquee_text);
        marqueeFrame = findViewById(R.id.marquee_frame);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new FacebookCloseClickListener(this));
        findViewById(R.id.ad_container).setOnTouchListener(new FacebookTouchListener(this));
        // Posting queues the runnable to run after onCreate returns, when the views are attached
        // and normally measured, so startMarquee reads real widths.
        marqueeView.post(new FacebookMarqueeRunnable(this));
        // Seconds are converted to milliseconds in long arithmetic.
        closeButton.postDelayed(new FacebookShowRunnable(this), AdGlobalSettings.nativeAdsCloseTime * 1000L);
    }
}
