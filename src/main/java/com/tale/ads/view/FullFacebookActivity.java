/*
 * Facebook variant of the full-screen ad page. It gives FullAdActivity a Facebook close listener
 * and countdown task, each bound to this activity.
 */
package com.tale.ads.view;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.FullFacebookCloseListener;
import unnamed.FullFacebookCountdownTask;
import unnamed.FacebookAdLoader;

/** Shows the Facebook loader's ad full screen (see FullAdActivity). */
public class FullFacebookActivity extends FullAdActivity {
    /**
     * Static, so a loader set before startActivity is visible to the new instance. Only one is
     * held, and each setAdLoader call replaces it.
     */
    private static FacebookAdLoader adLoader;

    public static FacebookAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(FacebookAdLoader loader) {
        adLoader = loader;
    }

    @Override
    protected View.OnClickListener closeListener() {
        return new FullFacebookCloseListener(this);
    }

    @Override
    protected TimerTask countdownTask(Timer timer) {
        return new FullFacebookCountdownTask(this, timer);
    }
}
