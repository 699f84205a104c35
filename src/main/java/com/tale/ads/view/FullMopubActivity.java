/*
 * Mopub variant of the full-screen ad page. It gives FullAdActivity a Mopub close listener and
 * countdown task, each bound to this activity.
 */
package com.tale.ads.view;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.FullMopubCloseListener;
import unnamed.FullMopubCountdownTask;
import unnamed.MopubNativeAdLoader;

/** Shows the Mopub loader's ad full screen (see FullAdActivity). */
public class FullMopubActivity extends FullAdActivity {
    /**
     * Static, so a loader set before startActivity is visible to the new instance. Each
     * setAdLoader call replaces it.
     */
    private static MopubNativeAdLoader adLoader;

    public static MopubNativeAdLoader getAdLoader() {
        return adLoader;
    }

    public static void setAdLoader(MopubNativeAdLoader loader) {
        adLoader = loader;
    }

    @Override
    protected View.OnClickListener closeListener() {
        // With no loader set, the close listener gets null in place of an ad.
        return new FullMopubCloseListener(this, adLoader == null ? null : adLoader.getNativeAd());
    }

    @Override
    protected TimerTask countdownTask(Timer timer) {
        return new FullMopubCountdownTask(this, timer);
    }
}
