/*
 * Caches the child views of the inflated native ad layout for NativeAdBanner. A template may lack
 * any of these ids, so each field can be null and the helpers here check for null before touching
 * a view. findViews must run before the helpers or any field is used.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

class NativeAdViews {
    RelativeLayout topLayout;
    ImageView iconView;
    TextView titleView;
    TextView bodyView;
    MediaView mMediaView;
    TextView ctaView;
    ImageView arrowDownView;
    ImageView arrowUpView;
    FrameLayout bottomLayout;
    ImageView topMaskView;
    View arrowLayout;

    final NativeAdBanner owner;

    NativeAdViews(NativeAdBanner owner) {
        this.owner = owner;
    }

    /**
     * A null view is skipped, so a template without arrows or a bottom layout still toggles
     * cleanly.
     */
    void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Writes text only when the template has that view.
     */
    void setTextSafely(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Sets the ad on the media view, if the template has one.
     */
    final void bindNativeAd(NativeAd nativeAd) {
        if (mMediaView != null) {
            mMediaView.setNativeAd(nativeAd);
        }
    }

    /**
     * Called once, when the ad view is first inflated; an id missing from the template leaves its
     * field null.
     */
    final void findViews(View parent) {
        topLayout = parent.findViewById(R.id.native_ad_top);
        iconView = parent.findViewById(R.id.native_ad_icon);
        titleView = parent.findViewById(R.id.native_ad_title);
        bodyView = parent.findViewById(R.id.native_ad_body);
        mMediaView = parent.findViewById(R.id.native_ad_media);
        ctaView = parent.findViewById(R.id.native_ad_btn);
        arrowDownView = parent.findViewById(R.id.arrow_down);
        arrowUpView = parent.findViewById(R.id.arrow_up);
        bottomLayout = parent.findViewById(R.id.native_ad_bottom);
        topMaskView = parent.findViewById(R.id.top_mask);
        arrowLayout = parent.findViewById(R.id.arrow_layout);
    }
}
