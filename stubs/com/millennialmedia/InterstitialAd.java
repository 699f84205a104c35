// Stand-in for the Millennial Media SDK (not the real one): called members only; a request answers "no fill", nothing is shown.
package com.millennialmedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static class InterstitialAdMetadata {
    }

    public static class InterstitialErrorStatus {
        public static final int NO_FILL = 5;

        public InterstitialErrorStatus(int errorCode) {
        }
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd interstitialAd);

        void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onExpired(InterstitialAd interstitialAd);
    }

    private InterstitialListener listener;

    public static InterstitialAd createInstance(String placementId) {
        return new InterstitialAd();
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onLoadFailed with NO_FILL on the main looper; the real SDK fetches an ad and
     * can call onLoaded.
     */
    public void load(Context context, InterstitialAdMetadata metadata) {
        final InterstitialListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onLoadFailed(InterstitialAd.this, new InterstitialErrorStatus(InterstitialErrorStatus.NO_FILL));
            }
        });
    }

    /**
     * Always false, unlike the SDK after a load.
     */
    public boolean isReady() {
        return false;
    }

    public void show(Context context) {
    }
}
