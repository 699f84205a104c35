/*
 * Shows a native ad in a menu layout that is inflated once into container. Two NativeAdHolder
 * slots, menuAd and backupAd, hold the ads, and swapAds exchanges them. getAvailability creates
 * menuAd on the UI thread the first time it finds none. bindAd fills the shared view with an ad's
 * text, media, AdChoices icon and "AD" badge, then registers clickable views according to the
 * global click mode. Showing, hiding and layout setup run on the UI thread through ShowAdTask,
 * IntervalCheckTask and AddLayoutTask.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adControler.view.widget.MyScrollText;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

class MenuAdBanner extends AdAdapter {
    NativeAdHolder menuAd;
    NativeAdHolder backupAd;

    /**
     * Set back to 0 whenever an ad is bound. getAvailability reports "overTimer" once it reaches
     * getInterval().
     */
    int showCount = 0;
    private boolean noFill = false;
    RelativeLayout container;
    private View menuView;
    /**
     * Passed to each NativeAdHolder that MenuInitRunnable creates, so load results come back to
     * this banner.
     */
    AdReadyListener listener = new LoadCallbackAdapter(this);

    MenuAdBanner(@NonNull AdConfig adConfig, String placementId) {
        super(adConfig, placementId);
    }

    /**
     * Returns without doing anything if the holder, its ad or the activity is missing. When a
     * different holder was current, that earlier holder is released before the views are
     * overwritten.
     */
    void bindAd(NativeAdHolder holder) {
        if (holder == null || holder.getNativeAd() == null || activity == null) return;

        NativeAd ad = holder.getNativeAd();
        if (menuAd != null && menuAd != holder) {
            menuAd.release();
        }

        showCount = 0;

        // The menu view is inflated and added only once, so later binds overwrite text and media
        // in the same views. container must be non-null by the time the first bind happens.
        if (menuView == null) {
            menuView = LayoutInflater.from(activity).inflate(R.layout.menu_ad, container, false);
            container.addView(menuView);
        }

        MyScrollText titleText = menuView.findViewById(R.id.ad_title);
        TextView bodyText = menuView.findViewById(R.id.ad_body);
        TextView ctaText = menuView.findViewById(R.id.ad_cta);
        MediaView mediaView = menuView.findViewById(R.id.native_ad_media);
        TextView callTitle = menuView.findViewById(R.id.ad_call_title);

        mediaView.setAutoplay(AdSettings.isVideoAutoplay());
        // Title and body are joined with three spaces so the marquee scrolls both as one line.
        titleText.setText(ad.getAdTitle() + "   " + ad.getAdBody());
        bodyText.setText(ad.getAdBody());
        ctaText.setText(ad.getAdCallToAction());
        callTitle.setText(ad.getAdCallToAction());
        mediaView.setNativeAd(ad);

        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setHorizontallyScrolling(true);
        // A limit of -1 makes the marquee repeat indefinitely; it needs single-line, focusable
        // text to run.
        titleText.setMarqueeRepeatLimit(-1);
        titleText.setFocusable(true);
        titleText.setFocusableInTouchMode(true);

        startMarquee();

        // The AdChoices view is inserted at index 0 of the media view and then brought to the
        // front. The badge is added afterwards and pinned to the bottom-left corner.
        AdChoicesView adChoices = new AdChoicesView(activity, ad, true);
        mediaView.addView(adChoices, 0);
        adChoices.bringToFront();

        TextView badge = new TextView(activity);
        badge.setText("AD");
        badge.setTextSize(9.0F);
        badge.setTextColor(Color.rgb(255, 255, 255));
        mediaView.addView(badge);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.leftMargin = 0;
        badge.setLayoutParams(params);
        badge.bringToFront();

        menuView.setOnClickListener(new NoOpClickListener(this));

        // The tagged click mode replaces the normal one whenever playerTag is set.
        int clickMode = AdGlobalSettings.menuClickMode;
        if (AdGlobalSettings.playerTag) {
            clickMode = AdGlobalSettings.taggedMenuClickMode;
        }

        ArrayList<View> clickViews = new ArrayList<>(3);

        // Cases fall through on purpose. Mode 1 registers the title, CTA and media; mode 4 leaves
        // out the title; mode 3 registers the CTA and media. Mode 2 makes the whole menu view
        // clickable, and any other value makes only the CTA text clickable.
        switch (clickMode) {
            case 1:
            case 4:
                if (clickMode != 4) {
                    clickViews.add(titleText);
                }
            case 3:
                clickViews.add(ctaText);
                clickViews.add(mediaView);
                ad.registerViewForInteraction(menuView, clickViews);
                break;
            case 2:
                ad.registerViewForInteraction(menuView);
                break;
            default:
                ad.registerViewForInteraction(ctaText);
                break;
        }
    }

    /**
     * Exceptions are swallowed, including the one thrown when menuView has not been inflated yet.
     */
    final void startMarquee() {
        try {
            MyScrollText text = menuView.findViewById(R.id.ad_title);
            text.startScroll();
        } catch (Exception ignored) {
        }
    }

    final void swapAds() {
        NativeAdHolder temp = backupAd;
        backupAd = menuAd;
        menuAd = temp;
    }

    /**
     * Returns "false" and schedules creation of the holder when none exists. Once a holder is
     * ready and showCount has reached getInterval(), it returns "overTimer"; for example, with an
     * interval of 3 and a showCount of 3. Otherwise the result is "true" or "false" from the
     * holder's readiness.
     */
    @Override
    public String getAvailability() {
        if (menuAd == null) {
            runOnUiThread(new MenuInitRunnable(this));
            return "false";
        }
        if (menuAd.isReady() && showCount >= getInterval()) {
            return "overTimer";
        }
        return menuAd.isReady() ? "true" : "false";
    }

    @Override
    public void refresh() {
        super.refresh();
        if (menuAd != null) {
            menuAd.refreshTimestamp();
        }
    }

    public boolean hasBid() {
        return menuAd != null ? menuAd.hasBid : false;
    }

    /**
     * The holder's own price wins when it is positive; otherwise the base price is used. With no
     * holder the price is 0.
     */
    @Override
    public double getPrice() {
        if (menuAd != null) {
            return menuAd.getPrice() > 0.0 ? menuAd.getPrice() : super.getPrice();
        }
        return 0.0;
    }

    @Override
    public void onAdEvent(Object[] events) {
        super.onAdEvent(events);
        runOnUiThread(new ShowAdTask(this, events));
    }

    @Override
    public void hide() {
        runOnUiThread(new IntervalCheckTask(this));
    }

    /**
     * The loss notice is left to the current holder; nothing is sent if there is none.
     */
    @Override
    public void onAuctionLost() {
        if (menuAd != null) {
            menuAd.sendLossNotice();
        }
    }

    /**
     * AddLayoutTask is queued only after super.init has run with this activity and layout.
     */
    @Override
    public void init(Activity activity, RelativeLayout layout) {
        super.init(activity, layout);
        runOnUiThread(new AddLayoutTask(this));
    }
}
