// Stand-in for the Google Mobile Ads SDK (not the real one): called members only; nothing loads or is shown.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
