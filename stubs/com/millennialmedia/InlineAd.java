// Stand-in for the Millennial Media SDK (not the real one): called members only; a request answers "no fill", nothing is shown.
package com.millennialmedia;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Requests never succeed, unlike the real Millennial Media SDK: createInstance ignores the
 * placement and container, setRefreshInterval does nothing, and request only posts onRequestFailed
 * with NO_FILL to the main looper.
 */
public class InlineAd {
    public static class AdSize {
        public static final AdSize BANNER = new AdSize();
    }

    public static class InlineAdMetadata {
        public InlineAdMetadata setAdSize(AdSize size) {
            return this;
        }
    }

    public static class InlineErrorStatus {
        public static final int NO_FILL = 5;

        public InlineErrorStatus(int errorCode) {
        }
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);

        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

        void onClicked(InlineAd inlineAd);

        void onResize(InlineAd inlineAd, int width, int height);

        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

        void onExpanded(InlineAd inlineAd);

        void onCollapsed(InlineAd inlineAd);

        void onAdLeftApplication(InlineAd inlineAd);
    }

    private InlineListener listener;

    public static InlineAd createInstance(String placementId, ViewGroup adContainer) {
        return new InlineAd();
    }

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public void setRefreshInterval(int refreshInterval) {
    }

    /**
     * The listener is read when request is called, not when the post runs, so a listener set
     * afterwards gets nothing, and without one no callback is posted.
     */
    public void request(InlineAdMetadata metadata) {
        final InlineListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onRequestFailed(InlineAd.this, new InlineErrorStatus(InlineErrorStatus.NO_FILL));
            }
        });
    }
}
