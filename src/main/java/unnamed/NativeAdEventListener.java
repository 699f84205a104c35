/*
 * Receives native ad events for NativeAdBanner. When an ad loads, it fills the shared ad view with
 * the ad's icon, text and media, registers clickable views according to the global click mode, and
 * sets up the expand/collapse touch handling. Load errors either mark a no-fill or schedule a
 * delayed retry through NativeRetryRunnable, up to getMaxRetries().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

class NativeAdEventListener implements AdListener {
    final NativeAdBanner owner;

    NativeAdEventListener(NativeAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        owner.reportClick();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // These fields are cleared before the check below, so a late callback from an ad that was
        // replaced still releases the loading guard.
        owner.lastLoadTime = System.currentTimeMillis();
        owner.loading = false;
        owner.noFillError = false;

        // Callbacks for an ad that is no longer current, or that arrive after the activity is
        // gone, stop here.
        if (owner.mNativeAd != ad || owner.activity == null) return;
        owner.resetAttempts();
        owner.status = "true";

        // The expanded state is read before rebinding, so a reload keeps the media open or closed
        // as the user left it.
        boolean wasExpanded = owner.views.arrowDownView != null
                && owner.views.arrowDownView.getVisibility() == View.VISIBLE;
        owner.mNativeAd.unregisterView();

        int layoutId = R.layout.ad_unit;
        if (AdGlobalSettings.nativeTemplateId == 1) {
            layoutId = R.layout.ad_unit1;
        }

        // The layout is inflated only for the first ad. On that first load the view references are
        // cached, the AdChoices view is added and the title/body loop starts. Later ads reuse the
        // same views.
        if (owner.adView == null) {
            LayoutInflater inflater = LayoutInflater.from(owner.activity);
            owner.adView = inflater.inflate(layoutId, owner.adContainer, false);
            owner.adContainer.addView(owner.adView);
            owner.views.findViews(owner.adView);

            if (owner.views.mMediaView != null) {
                owner.views.mMediaView.setAutoplay(AdSettings.isVideoAutoplay());
            }

            owner.addAdChoices(owner.views.topLayout);
            owner.showTitle();
        }

        if (owner.views.iconView != null) {
            NativeAd.downloadAndDisplayImage(owner.mNativeAd.getAdIcon(), owner.views.iconView);
        }

        owner.views.setTextSafely(owner.views.titleView, owner.mNativeAd.getAdTitle());
        owner.views.setTextSafely(owner.views.bodyView, owner.mNativeAd.getAdBody());
        owner.views.setTextSafely(owner.views.ctaView, owner.mNativeAd.getAdCallToAction());
        owner.views.bindNativeAd(owner.mNativeAd);
        // Stored after the text is set, so the next step of the title/body loop shows this ad's
        // text.
        owner.mTitle = owner.mNativeAd.getAdTitle();
        owner.mBody = owner.mNativeAd.getAdBody();
        owner.fitCoverImage(owner.mNativeAd);

        owner.adView.setOnClickListener(new NativeAdClickListener(this));

        int interactionMode = AdGlobalSettings.nativeClickMode;
        if (AdGlobalSettings.playerTag) {
            interactionMode = AdGlobalSettings.taggedNativeClickMode;
        }

        ArrayList<View> clickViews = new ArrayList<>(3);

        // Cases fall through on purpose, and null views are skipped. Mode 1 registers the title,
        // body, icon, CTA and media; mode 4 leaves out the title and mode 5 leaves out the body.
        // Mode 3 registers the icon, CTA and media. Mode 2 makes the whole ad view clickable, and
        // any other value makes only the CTA clickable.
        switch (interactionMode) {
            case 1:
            case 4:
            case 5:
                if (owner.views.titleView != null && interactionMode != 4) {
                    clickViews.add(owner.views.titleView);
                }
                if (owner.views.bodyView != null && interactionMode != 5) {
                    clickViews.add(owner.views.bodyView);
                }
            case 3:
                if (owner.views.iconView != null) {
                    clickViews.add(owner.views.iconView);
                }
                if (owner.views.ctaView != null) {
                    clickViews.add(owner.views.ctaView);
                }
                if (owner.views.mMediaView != null) {
                    clickViews.add(owner.views.mMediaView);
                }
                owner.mNativeAd.registerViewForInteraction(owner.adView, clickViews);
                break;
            case 2:
                owner.mNativeAd.registerViewForInteraction(owner.adView);
                break;
            default:
                owner.mNativeAd.registerViewForInteraction(owner.views.ctaView);
                break;
        }

        if (owner.views.topLayout != null) {
            owner.views.topLayout.setOnClickListener(new NativeTopLayoutClickListener(this));
        }

        // Touch toggling and restoring the saved state happen only when the template has a top
        // mask view.
        if (owner.views.topMaskView != null) {
            owner.views.topMaskView.setOnTouchListener(new NativeTouchListener(this));
            if (wasExpanded) {
                owner.showMediaLayout();
            } else {
                owner.hideMediaLayout();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        owner.status = "false";
        owner.loading = false;

        // A 1001 error sets noFillError and returns without counting an attempt or scheduling a
        // retry.
        if (adError.getErrorCode() == 1001) {
            owner.noFillError = true;
            return;
        }

        owner.incrementAttempts();
        // Retries run while the incremented count is within getMaxRetries(). Past that point,
        // NativeAdBanner.getAvailability schedules a new request instead.
        if (owner.attemptCount <= owner.getMaxRetries()) {
            owner.runDelayed(new NativeRetryRunnable(this), owner.getRetryDelay());
        }
    }
}
