// Stand-in for the MoPub SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.mopub.nativeads;

import android.app.Activity;
import android.view.View;

public class MoPubStreamAdPlacer {
    public MoPubStreamAdPlacer(Activity activity) {
    }

    public void bindAdView(NativeAd nativeAd, View view) {
    }
}
