/*
 * Native banner that fetches ads through a bid request, loads them and shows them in an ad
 * container. requestAd asks AdRequestHelper for a bid with a NativeBidListener. The listener posts
 * NativeSuccessRunnable or NativeFailRunnable, which call loadNativeAd, and
 * NativeAdEventListener.onAdLoaded then fills adView through views. The loading flag blocks
 * overlapping requests, and status holds "true" or "false" for getAvailability. refresh sets the
 * pace of new requests, and showTitle and showBody take turns in the title view on a timer.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.plugins.lib.base.NetWorkHelper;

class NativeAdBanner extends AdAdapter {
    NativeAd mNativeAd;

    RelativeLayout adContainer;
    View adView;

    /**
     * Text of the current ad; showTitle and showBody alternate between the two strings in
     * titleView.
     */
    String mTitle = "";
    String mBody = "";

    NativeAdViews views = new NativeAdViews(this);

    /**
     * Counts refresh calls made while the ad is visible and collapsed; a new request is made when
     * it reaches getInterval().
     */
    private int refreshCounter = 0;
    /**
     * Set when a load fails with error code 1001, and cleared on every successful load.
     */
    boolean noFillError = false;
    /**
     * Win URL from the accepted bid, fired on the first counted show after that bid.
     */
    String impressionUrl = null;
    String lossUrl = null;
    /**
     * Reset by each accepted bid; NativeShowRunnable increments it on every show that is not
     * "none".
     */
    int showCount = 0;

    NativeAdBanner(@NonNull AdConfig adConfig, String placementId) {
        super(adConfig, placementId);
    }

    /**
     * Must run after views.findViews, because the sizes come from the icon's layout params. The
     * AdChoices view gets one third of the icon's width and height, so a 120x120 icon gives 40x40,
     * and it sits bottom-left. The "AD" label sits bottom-right.
     */
    void addAdChoices(RelativeLayout container) {
        if (container == null) return;

        ViewGroup.LayoutParams iconParams = views.iconView.getLayoutParams();
        AdChoicesView adChoices = new AdChoicesView(activity, mNativeAd, true);
        container.addView(adChoices);
        adChoices.bringToFront();

        TextView adLabel = new TextView(activity);
        adLabel.setText("AD");
        adLabel.setTextSize(9.0F);
        adLabel.setTextColor(Color.rgb(255, 255, 255));
        container.addView(adLabel);
        adLabel.bringToFront();

        RelativeLayout.LayoutParams adChoicesParams = new RelativeLayout.LayoutParams(
                iconParams.width / 3, iconParams.height / 3);
        adChoicesParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adChoicesParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        adChoicesParams.leftMargin = 0;
        adChoices.setLayoutParams(adChoicesParams);

        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        adLabel.setLayoutParams(labelParams);
    }

    /**
     * Scales the media view to the container width and keeps the image's aspect ratio, with the
     * height capped at a quarter of the screen. Example: a container 1080 wide and a 540x300 image
     * give a ratio of 2 and a height of 600. On a 1920-high screen the cap of 480 applies. An
     * image width of 0 is treated as 1 so the ratio stays finite.
     */
    void fitCoverImage(NativeAd ad) {
        if (views.mMediaView == null) return;

        NativeAd.Image coverImage = ad.getAdCoverImage();
        if (coverImage == null) return;

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                metrics.widthPixels, metrics.heightPixels / 4);

        int imgWidth = coverImage.getWidth() > 0 ? coverImage.getWidth() : 1;
        int imgHeight = coverImage.getHeight();

        int containerWidth;
        // Before layout adView reports width 0, so the screen width is used instead.
        if (adView.getWidth() > 0) {
            containerWidth = adView.getWidth();
        } else {
            containerWidth = metrics.widthPixels;
        }

        params.width = containerWidth;
        double ratio = (double) containerWidth / imgWidth;
        params.height = Math.min((int) (ratio * imgHeight), metrics.heightPixels / 4);
        views.mMediaView.setLayoutParams(params);
    }

    /**
     * Expanded state: media and bottom layout are visible, and the down arrow shows;
     * NativeTouchListener reads that arrow to detect the state.
     */
    final void showMediaLayout() {
        views.setViewVisibility(views.mMediaView, View.VISIBLE);
        views.setViewVisibility(views.bottomLayout, View.VISIBLE);
        views.setViewVisibility(views.arrowDownView, View.VISIBLE);
        views.setViewVisibility(views.arrowUpView, View.GONE);
    }

    final void hideMediaLayout() {
        views.setViewVisibility(views.mMediaView, View.GONE);
        views.setViewVisibility(views.bottomLayout, View.GONE);
        views.setViewVisibility(views.arrowDownView, View.GONE);
        views.setViewVisibility(views.arrowUpView, View.VISIBLE);
    }

    /**
     * showTitle and showBody schedule each other every delayToChangeText, so once started the text
     * keeps alternating. Each runnable stops the loop once the activity is null.
     */
    final void showTitle() {
        if (views.titleView != null) {
            views.titleView.setText(mTitle);
        }
        runDelayed(new NativeBodyRunnable(this), AdGlobalSettings.delayToChangeText);
    }

    final void showBody() {
        if (views.titleView != null) {
            views.titleView.setText(mBody);
        }
        runDelayed(new NativeTitleRunnable(this), AdGlobalSettings.delayToChangeText);
    }

    /**
     * status is cleared before the guards, so even a call that returns early leaves the banner
     * unavailable. The previous ad is unregistered and destroyed before being replaced. A null
     * bidId gives a plain load; otherwise the ad loads from the bid. loading stays true until
     * NativeAdEventListener clears it.
     */
    final void loadNativeAd(String placementId, String bidId) {
        status = "false";

        if (placementId == null || activity == null || adContainer == null) return;
        if (loading) return;

        loading = true;

        if (mNativeAd != null) {
            mNativeAd.unregisterView();
            mNativeAd.destroy();
        }

        mNativeAd = new NativeAd(activity, placementId);
        mNativeAd.setAdListener(new NativeAdEventListener(this));

        if (bidId == null) {
            mNativeAd.loadAd();
        } else {
            mNativeAd.loadAdFromBid(bidId);
        }
    }

    /**
     * preloadOnly goes to NativeBidListener. When it is false, the new bid replaces the current ad
     * even if its price is lower.
     */
    final void requestAd(boolean preloadOnly) {
        if (loading) return;
        loading = true;

        AdRequestHelper.loadBid(activity, getAdUnitId(), getAdType(),
                new NativeBidListener(this, preloadOnly));
    }

    /**
     * Once retries are used up and nothing is loaded, each availability check schedules a new
     * preload bid; the result it returns is still "false".
     */
    @Override
    public String getAvailability() {
        if (status.equals("false") && attemptCount > getMaxRetries()) {
            runOnUiThread(new NativeReloadRunnable(this));
        }
        return status;
    }

    /**
     * Two triggers exist. If more than getRefreshInterval() ms have passed since the last load, a
     * preload bid is made and the clock restarts. Otherwise, while the container is visible and
     * the media is collapsed, every getInterval()-th call makes a request; with an interval of 5,
     * the fifth call requests and resets the counter.
     */
    @Override
    public void refresh() {
        if (activity == null || adContainer == null || adView == null) return;
        if (loading) return;

        long now = System.currentTimeMillis();

        if (now - lastLoadTime > getRefreshInterval()) {
            requestAd(true);
            lastLoadTime = now;
        } else if (adContainer.getVisibility() == View.VISIBLE) {
            // An expanded media view stops the counter, so the ad is not swapped while it is open.
            if (views.mMediaView != null && views.mMediaView.getVisibility() != View.GONE) {
                return;
            }
            refreshCounter++;
            if (refreshCounter >= getInterval()) {
                requestAd(true);
                refreshCounter = 0;
            }
        }
    }

    @Override
    public void onAdEvent(Object[] events) {
        super.onAdEvent(events);
        runOnUiThread(new NativeShowRunnable(this, events));
    }

    @Override
    public void hide() {
        runOnUiThread(new NativeHideRunnable(this));
    }

    /**
     * Acts only after a bid has been answered. The loss URL is fired with "102", and a non-preload
     * bid is requested so that its result is loaded whatever its price.
     */
    @Override
    public void onAuctionLost() {
        if (bidAnswered) {
            if (!TextUtils.isEmpty(lossUrl)) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(activity,
                        lossUrl.replace("${AUCTION_LOSS}", "102"), null);
            }
            requestAd(false);
        }
    }

    @Override
    public void init(Activity activity, RelativeLayout layout) {
        super.init(activity, layout);
        runOnUiThread(new NativeContainerInitRunnable(this));
    }

    /**
     * Errors from destroy are ignored so that super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (mNativeAd != null) {
                mNativeAd.destroy();
                mNativeAd = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
