/*
 * Native ad adapter that renders MoPub native ads into a container inside the host layout, with
 * Google Play services, Facebook and MoPub static renderers. init posts AdContainerInit to the UI
 * thread. loadNativeAd builds the MoPubNative, its listener and three renderers that share one
 * layout on first use, then requests an ad. refresh, getAvailability, onAdEvent and hide each post
 * a task to the UI thread. expandMedia and collapseMedia switch the media section of nativeView
 * between shown and hidden.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.logging.Level;

class MoPubNativeAd extends AdAdapter {

    private String mTitle = "";
    private String subtitle = "";
    /**
     * The rendered ad view that expandMedia and collapseMedia search. refresh does nothing while
     * it is null.
     */
    View nativeView;
    MoPubNative mMoPubNative;
    RelativeLayout nativeContainer;
    /**
     * Set back to 0 whenever refresh posts a timed reload.
     */
    int refreshCount = 0;
    private boolean mediaExpanded = false;

    MoPubNativeAd(@NonNull AdConfig adConfig, String placementID) {
        super(adConfig, placementID);
    }

    @Override
    public void refresh() {

        // refresh needs an activity, a container and a rendered view, so it does nothing before
        // the first ad has been put on screen.
        if (activity == null || nativeContainer == null || nativeView == null) {
            return;
        }

        // A held ad older than the refresh interval gets a RequestAdRetryTask, and a held ad
        // inside the interval gets nothing. When no ad is held, an ImpressionCheckTask is posted
        // on every call.
        if ("true".equals(status)) {
            long now = System.currentTimeMillis();
            if (now - lastLoadTime > getRefreshInterval()) {
                runOnUiThread(new RequestAdRetryTask(this));
                lastLoadTime = now;
                refreshCount = 0;
            }

        } else {

            runOnUiThread(new ImpressionCheckTask(this));
        }
    }

    @Override
    public String getAvailability() {

        // Once attemptCount passes getMaxRetries with no ad held, every availability check posts a
        // new load.
        if (status.equals("false") && attemptCount > getMaxRetries()) {

            runOnUiThread(new MoPubNativeLoadTask(this));
        }

        return status;
    }

    @Override
    public void onAdEvent(Object[] objects) {

        super.onAdEvent(objects);

        runOnUiThread(new MoPubNativeAlignTask(this, objects));
    }

    @Override
    public void hide() {

        runOnUiThread(new HideAdContainerTask(this));
    }

    @Override
    public void init(final Activity activity, RelativeLayout mLayout) {

        super.init(activity, mLayout);

        // The container setup is posted rather than run inline. loadNativeAd returns without
        // loading until nativeContainer is set.
        runOnUiThread(new AdContainerInit(this));
    }

    public void loadNativeAd() {

        // Returns early until activity and nativeContainer are set, or while a request is pending.
        // loading is set before the request and stays set until something else clears it.
        if (activity == null || nativeContainer == null || loading) {
            return;
        }

        loading = true;

        // Built only once, so the renderers are registered a single time and later calls just call
        // makeRequest.
        if (mMoPubNative == null) {

            MoPubLog.setSdkHandlerLevel(Level.OFF);

            mMoPubNative = new MoPubNative(activity, getAdUnitId(), new MoPubNativeAdListener(this));

            // All three binders inflate R.layout.ad_unit_mopub with the same title, body, icon,
            // media and button IDs. This one binds native_ad_top as the extra
            // "ad_choices_container"; the other two bind the privacy information icon instead.
            ViewBinder binderAdmob = new ViewBinder.Builder(R.layout.ad_unit_mopub).
                    titleId(R.id.native_ad_title).
                    textId(R.id.native_ad_body).
                    iconImageId(R.id.native_ad_icon).
                    mainImageId(R.id.native_ad_media).
                    callToActionId(R.id.native_ad_btn).addExtra("ad_choices_container", R.id.native_ad_top).
                    build();
            mMoPubNative.registerAdRenderer(new GooglePlayServicesAdRenderer(binderAdmob));

            ViewBinder binderFb = new ViewBinder.Builder(R.layout.ad_unit_mopub).
                    titleId(R.id.native_ad_title).
                    textId(R.id.native_ad_body).
                    iconImageId(R.id.native_ad_icon).
                    mainImageId(R.id.native_ad_media).
                    callToActionId(R.id.native_ad_btn).
                    privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build();
            mMoPubNative.registerAdRenderer(new FacebookAdRenderer(binderFb));

            ViewBinder binderMopub = new ViewBinder.Builder(R.layout.ad_unit_mopub).
                    titleId(R.id.native_ad_title).
                    textId
                            (R.id.native_ad_body).
                    iconImageId(R.id.native_ad_icon).
                    mainImageId(R.id.native_ad_media).
                    callToActionId(R.id.native_ad_btn).
                    privacyInformationIconImageId(R.id.native_privacy_information_icon_image).
                    build();
            mMoPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(binderMopub));
        }

        mMoPubNative.makeRequest();
    }

    /**
     * Shows the media block and the bottom ad frame, shows arrow_down and hides arrow_up.
     * collapseMedia does the reverse. A null nativeView, a missing view or a failed FrameLayout
     * cast throws and is swallowed, and any steps before the failing one stay applied.
     */
    public void expandMedia() {

        try {

            View layoutMedia = nativeView.findViewById(R.id.layout_media);

            FrameLayout bottomAd = (FrameLayout) nativeView.findViewById(R.id.native_ad_bottom);

            layoutMedia.setVisibility(View.VISIBLE); //expand
            bottomAd.setVisibility(View.VISIBLE);

            nativeView.findViewById(R.id.arrow_down).setVisibility(View.VISIBLE);

            nativeView.findViewById(R.id.arrow_up).setVisibility(View.GONE);

        } catch (Exception unused) {
        }
    }

    public void collapseMedia() {

        try {

            View layoutMedia = nativeView.findViewById(R.id.layout_media);

            FrameLayout bottomAd = (FrameLayout) nativeView.findViewById(R.id.native_ad_bottom);

            layoutMedia.setVisibility(View.GONE);
            bottomAd.setVisibility(View.GONE);

            nativeView.findViewById(R.id.arrow_down).setVisibility(View.GONE);

            nativeView.findViewById(R.id.arrow_up).setVisibility(View.VISIBLE);

        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {

        try {

            // Destroyed and nulled so that a later loadNativeAd builds a new MoPubNative with
            // fresh renderers.
            if (mMoPubNative != null) {

                mMoPubNative.destroy();
                mMoPubNative = null;
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }
}
