// Stand-in for the MoPub SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
    }

    public View createAdView(Context context, ViewGroup parent) {
        return new FrameLayout(context);
    }

    public void destroy() {
    }
}
