// Stand-in for the Facebook Audience Network SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }

    public void setAutoplay(boolean autoplay) {
    }
}
