// Stand-in for the Chartboost SDK (not the real one): called members only; a cache answers "no ad found", nothing is shown.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

/**
 * Loads never succeed here, unlike the real Chartboost SDK: cacheInterstitial only passes
 * NO_AD_FOUND to the delegate set at call time, on the main looper, and does nothing without a
 * delegate; hasInterstitial is always false.
 */
public class Chartboost {
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void setDelegate(ChartboostDelegate d) {
        delegate = d;
    }

    public static void cacheInterstitial(final String location) {
        final ChartboostDelegate d = delegate;
        if (d == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_FOUND);
            }
        });
    }

    public static void cacheMoreApps(String location) {
    }

    public static boolean hasInterstitial(String location) {
        return false;
    }

    public static void showInterstitial(String location) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
