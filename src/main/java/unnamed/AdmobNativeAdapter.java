/*
 * Manages an AdMob native ad, in app-install or content format, placed in a hidden container
 * inside the host layout, with a collapsible media section. init posts a task that creates the
 * container. loadNativeAd builds one AdLoader, issues requests and registers the loaded-ad and
 * failure listeners that receive the results. The visibility of arrow_down in the bound view
 * stands for the expanded state, and expandMedia and collapseMediaIn switch the media, the bottom
 * text and both arrows together. refresh reloads on a timer and after the media stays collapsed
 * for enough ticks; getAvailability restarts loading once retries run out.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * admob原生广告
 */
class AdmobNativeAdapter extends AdAdapter {
    AdLoader adLoader;
    String mTitle = "";
    String description = "";
    NativeAppInstallAdView appInstallView;
    NativeContentAdView contentView;
    RelativeLayout container;
    private View nativeAdView;

    private int refreshCounter = 0;
    boolean nativeLoading = false;

    /**
     * Expanded means arrow_down is visible, which matches what expandMedia sets; a null root
     * counts as collapsed.
     */
    boolean isMediaExpanded(View root) {
        if (root != null) {
            if (root.findViewById(R.id.arrow_down).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refresh() {
        // The container comes from the init task posted to the UI thread, so refresh does nothing
        // until that task has run.
        if (activity == null || container == null) {
            return;
        }
        if (null == adLoader || !adLoader.isLoading()) {
            // Both reload paths need a loaded ad. With getInterval() of 5, the fifth tick on which
            // the container is visible and the media section is GONE posts a reload and restarts
            // the count.
            if ("true".equals(status)) {
                long now = System.currentTimeMillis();
                if (now - lastLoadTime > getRefreshInterval()) {
                    runOnUiThread(new RetryLoadTask(this));
                    lastLoadTime = now;
                    refreshCounter = 0;
                } else if (container.getVisibility() == View.VISIBLE && nativeAdView != null) {
                    // Ticks are counted only while the media is collapsed; an expanded ad is left
                    // alone.
                    if (View.GONE == nativeAdView.findViewById(R.id.layout_media).getVisibility()) {
                        refreshCounter++;
                        if (refreshCounter >= getInterval()) {
                            runOnUiThread(new ResumeLoadTask(this));
                            refreshCounter = 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getAvailability() {
        // The current status is returned either way; the posted load can only help a later call.
        if (status.equals("false")) {
            if (attemptCount > getMaxRetries()) {
                runOnUiThread(new LoadAdTask(this));
            }
        }
        return status;
    }

    @Override
    public void onAdEvent(Object[] params) {
        super.onAdEvent(params);
        runOnUiThread(new AdEventTask(this, params));
    }

    @Override
    public void hide() {
        runOnUiThread(new AdHideTask(this));
    }

    AdmobNativeAdapter(@NonNull AdConfig config, String placementId) {
        super(config, placementId);
    }

    final void loadNativeAd() {
        // No request is made while nativeLoading is true, or without an activity, since the loader
        // builder needs one.
        if (nativeLoading || activity == null) {
            return;
        }
        refreshCounter = 0;
        // The loader and its listeners are built once and reused for every later request.
        if (adLoader == null) {
            NativeAdOptions options = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            adLoader = new AdLoader.Builder(activity, getAdUnitId()).withNativeAdOptions(options)
                    .forAppInstallAd(new InstallAdLoadedListener(this))
                    .forContentAd(new ContentAdLoadedListener(this))
                    .withAdListener(new AdFailListener(this)).build();
        }
        if (!adLoader.isLoading()) {
            adLoader.loadAd(new AdRequest.Builder()
                    .build());
        }
    }

    final void hideAd() {
        // Collapsing before hiding makes the ad come back collapsed when bindView shows a view
        // again.
        if (nativeAdView != null) {
            collapseMedia();
            nativeAdView.setVisibility(View.GONE);
        }
    }

    final void expandMedia() {
        // Any failure, such as no bound view or a missing child, is swallowed and stops the change
        // at that point.
        try {
            View media = nativeAdView.findViewById(R.id.layout_media);
            FrameLayout desc = (FrameLayout) nativeAdView.findViewById(R.id.native_ad_bottom);
            media.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);
            nativeAdView.findViewById(R.id.arrow_down).setVisibility(View.VISIBLE);
            nativeAdView.findViewById(R.id.arrow_up).setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    final void collapseMedia() {
        collapseMediaIn(nativeAdView);
    }

    /**
     * A touch on top_mask toggles the media between expanded and collapsed.
     */
    final void setTopMaskListener(View parent) {
        ImageView topMask = (ImageView) parent.findViewById(R.id.top_mask);
        topMask.setOnTouchListener(new NativeTopMaskTouchListener(this, parent));
    }

    final void bindView(View parent) {
        // Later collapse, hide and refresh checks act on this view.
        nativeAdView = parent;
        nativeAdView.setVisibility(View.VISIBLE);
    }

    final void collapseMediaIn(View parent) {
        try {
            View media = parent.findViewById(R.id.layout_media);
            FrameLayout desc = (FrameLayout) parent.findViewById(R.id.native_ad_bottom);
            media.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            parent.findViewById(R.id.arrow_down).setVisibility(View.GONE);
            parent.findViewById(R.id.arrow_up).setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void init(Activity activity, RelativeLayout mLayout) {
        // super must run first, because runOnUiThread drops the task while activity is null.
        super.init(activity, mLayout);
        runOnUiThread(new AdmobNativeInitTask(this));
    }
}
