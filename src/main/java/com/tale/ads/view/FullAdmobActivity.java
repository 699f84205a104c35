/*
 * Admob variant of the full-screen ad page. It gives FullAdActivity an Admob close listener and
 * countdown task, each bound to this activity.
 */
package com.tale.ads.view;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.FullAdmobCloseListener;
import unnamed.FullAdmobCountdownTask;
import unnamed.AdmobNativeAdLoader;

/** Shows the Admob loader's ad full screen (see FullAdActivity). */
public class FullAdmobActivity extends FullAdActivity {
    /**
     * Static, so a loader set before startActivity is visible to the new instance. Only one is
     * held, and each setAdLoader call replaces it.
     */
    private static AdmobNativeAdLoader adLoader;

    public static AdmobNativeAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(AdmobNativeAdLoader loader) {
        adLoader = loader;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new FullAdmobCloseListener(this);
    }

    @Override
    protected TimerTask countdownTask(Timer timer) {
        return new FullAdmobCountdownTask(this, timer);
    }
}
