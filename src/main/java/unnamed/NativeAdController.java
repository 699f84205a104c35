/*
 * Loads native ads through one lazily built AdLoader and shows them in a container made on the UI
 * thread. The first loaded ad is shown at once. Later ads are queued and shown only when
 * impressionCount has reached getInterval. Impressions are counted by AdImpressionTask on each
 * onAdEvent. AdHideReloadTask hides the container and swaps in a queued ad, because showAd works
 * only while the container is not visible. Both ad formats share one layout and differ only in the
 * view wrapping it.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adControler.view.widget.MyScrollText;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

class NativeAdController extends AdAdapter {
    AdLoader loader;
    private NativeAppInstallAdView installView;
    private NativeContentAdView contentView;
    RelativeLayout container;
    /**
     * Impressions counted for the ad now shown; showAd resets it to 0.
     */
    int impressionCount = 0;
    /**
     * The newest ad waiting to replace the shown one; cleared by showAd.
     */
    NativeAd queuedAd;
    /**
     * Set only once, so just the first load is shown immediately.
     */
    private NativeAd firstAd;
    private View currentView;
    private boolean adReady = false;

    NativeAdController(@NonNull AdConfig adConfig, String placementId) {
        super(adConfig, placementId);
    }

    /**
     * First ad: shown at once. Later ads: with interval 3 and 2 impressions, the ad waits in
     * queuedAd; at 3 it is shown.
     */
    private void onNativeAdLoaded(NativeAd ad) {
        lastLoadTime = System.currentTimeMillis();
        // Reset fail count
        resetAttempts();
        // Set status
        status = "true";
        adReady = false;
        if (firstAd == null) {
            firstAd = ad;
            showAd(firstAd);
        } else {
            queuedAd = ad;
            if (impressionCount >= getInterval()) {
                showAd(queuedAd);
            }
        }
    }

    /**
     * Needs an activity. The loader is built once and sends both formats back here through the
     * forwarders. A new request starts only when none is in progress.
     */
    final void loadAd() {
        if (activity == null) {
            return;
        }
        if (loader == null) {
            loader = new AdLoader.Builder(activity, getAdUnitId())
                    .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                    .forAppInstallAd(new InstallAdForwarder(this))
                    .forContentAd(new ContentAdForwarder(this))
                    .withAdListener(new NativeAdFailListener(this))
                    .build();
        }
        if (!loader.isLoading()) {
            loader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Errors are swallowed, including a null currentView before any ad has been shown.
     */
    final void startMarquee() {
        try {
            ((MyScrollText) currentView.findViewById(R.id.ad_title)).startScroll();
        } catch (Exception e) {
        }
    }

    // Lets the load listeners hand a loaded ad to this controller
    static void deliverAd(NativeAdController controller, NativeAd ad) {
        controller.onNativeAdLoaded(ad);
    }

    /**
     * Skipped while the container is visible, so an ad is swapped only after hide has run. Each
     * format keeps one view that is created once and reused.
     */
    final void showAd(NativeAd ad) {
        if (this.activity == null || container.getVisibility() == View.VISIBLE) {
            return;
        }
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }
        // Clear reference
        queuedAd = null;
        impressionCount = 0;
        // Process ad object
        if (ad instanceof NativeAppInstallAd) {
            NativeAppInstallAd installAd = (NativeAppInstallAd) ad;
            if (installView == null) {
                installView = new NativeAppInstallAdView(this.activity);
                View admob = LayoutInflater.from(this.activity).inflate(R.layout.menu_ad_admob, installView, false);
                installView.addView(admob);
                container.addView(installView);
                try {
                    installView.setHeadlineView(installView.findViewById(R.id.ad_title));
                    installView.setCallToActionView(installView.findViewById(R.id.ad_cta));
                    installView.setImageView(installView.findViewById(R.id.native_ad_media_image));
                    MediaView mediaView = (MediaView) installView.findViewById(R.id.native_ad_media);
                    installView.setMediaView(mediaView);
                } catch (Exception exception) {
                }
            }
            ((MyScrollText) installView.getHeadlineView()).setText(installAd.getHeadline());
            ((TextView) installView.getCallToActionView()).setText(installAd.getCallToAction());
            List images = installAd.getImages();
            // Shows a still image when the ad has one; otherwise it shows the MediaView.
            if (images.size() > 0) {
                installView.getImageView().setVisibility(View.VISIBLE);
                ((ImageView) installView.getImageView()).setImageDrawable(((Image) images.get(0)).getDrawable());
            } else {
                installView.getMediaView().setVisibility(View.VISIBLE);
            }
            installView.setNativeAd(ad);
            // Set current view
            currentView = installView;
        } else {
            NativeContentAd contentAd = (NativeContentAd) ad;
            if (contentView == null) {
                this.contentView = new NativeContentAdView(this.activity);
                View admob = LayoutInflater.from(this.activity).inflate(R.layout.menu_ad_admob, contentView, false);
                this.contentView.addView(admob);
                this.container.addView(this.contentView);
                try {
                    contentView.setHeadlineView(contentView.findViewById(R.id.ad_title));
                    contentView.setCallToActionView(contentView.findViewById(R.id.ad_cta));
                    contentView.setImageView(contentView.findViewById(R.id.native_ad_media_image));
                    contentView.getImageView().setVisibility(View.VISIBLE);
                } catch (Exception exception) {
                }
            }
            ((MyScrollText) contentView.getHeadlineView()).setText(contentAd.getHeadline());
            ((TextView) contentView.getCallToActionView()).setText(contentAd.getCallToAction());
            List images = contentAd.getImages();
            if (images.size() > 0) {
                ((ImageView) contentView.getImageView()).setImageDrawable(((Image) images.get(0)).getDrawable());
            }
            contentView.setNativeAd(ad);
            currentView = contentView;
        }
        // Show ad
        currentView.setVisibility(View.VISIBLE);
        startMarquee();
    }

    /**
     * Loaded with the interval reached, for example 5 of 5 impressions, gives "overTimer". A
     * "false" status queues a reload on the UI thread and is still returned.
     */
    @Override
    public String getAvailability() {
        if (status.equals("true") && impressionCount >= getInterval()) {
            return "overTimer";
        }
        if (status.equals("false")) {
            runOnUiThread(new ReloadAdTask(this));
        }
        return status;
    }

    @Override
    public void refresh() {
        // Skipped while loading. lastLoadTime is updated here, so repeated calls within
        // getRefreshInterval() start only one reload. For example, an interval of 60000 allows at
        // most one reload per minute.
        if (loading) {
            return;
        }
        boolean shouldLoad = false;

        // Only a loaded ad is refreshed; a failed one is reloaded through getAvailability instead.
        if ("true".equals(status)) {
            long cur = System.currentTimeMillis();
            if (cur - lastLoadTime > getRefreshInterval()) {
                lastLoadTime = cur;
                shouldLoad = true;
            }
        }
        if (shouldLoad) {
            runOnUiThread(new RefreshAdTask(this));
        }
    }

    @Override
    public void onAdEvent(Object[] params) {
        super.onAdEvent(params);
        // AdImpressionTask lays out the container and counts an impression when status is "true".
        runOnUiThread(new AdImpressionTask(this, params));
    }

    @Override
    public void hide() {
        // Hides the container and may swap in a queued ad.
        runOnUiThread(new AdHideReloadTask(this));
    }

    @Override
    public void init(Activity activity, RelativeLayout relativeLayout) {
        super.init(activity, relativeLayout);
        // The container is created later on the UI thread; until then container is null.
        runOnUiThread(new LayoutSetupTask(this));
    }
}
