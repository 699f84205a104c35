/*
 * Hands an AdMob native ad to FullAdmobActivity and reports its closing. show stores this loader
 * in FullAdmobActivity's static slot before starting it, and notifyClosed clears the ready flag
 * and tells the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tale.ads.view.FullAdmobActivity;

/**
 * Holds an AdMob native ad for full-screen display in FullAdmobActivity.
 */
public class AdmobNativeAdLoader {
    final Activity activity;
    final String adUnitId;
    final AdCallback listener;
    boolean loading;
    boolean loaded;

    public AdmobNativeAdLoader(Activity activity, String adUnitId, AdCallback listener) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Activity host, int closeSecs) {
        FullAdmobActivity.setAdLoader(this);
        // closeSecs becomes the "closeTime" extra that FullAdActivity reads as its close-button
        // countdown.
        host.startActivity(new Intent(host, FullAdmobActivity.class).putExtra("closeTime", closeSecs));
    }

    public void notifyClosed() {
        // Cleared first, so isReady turns false even when no listener is set.
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
