/*
 * Shows one AppLovin native ad inside a container in the host layout. getAvailability posts a load
 * while status is "false", and loadNativeAd asks the SDK for a single ad through a listener.
 * renderAd, reached through showAd, fills an inflated layout with the ad's title and media.
 * refresh() posts a reload once a ready ad is older than the refresh interval, onAdEvent posts an
 * impression task, and hide posts a hide-and-refresh task, all on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adControler.view.widget.MyScrollText;
import com.applovin.demoapp.nativeads.carouselui.cards.InlineCarouselCardMediaView;
import com.applovin.demoapp.nativeads.carouselui.cards.InlineCarouselCardState;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Native ad adapter over AppLovin. It renders into adContainer, which the init task adds to
 * mLayout. impressionCount restarts at each render.
 */
class AppLovinNativeProvider extends AdAdapter {
   RelativeLayout adContainer;
   AppLovinSdk sdk;
   /**
    * getAvailability compares this with getInterval() to decide when a ready ad is reported as
    * "overTimer".
    */
   int impressionCount = 0;
   private View adView;
   private InlineCarouselCardMediaView mediaView;

   AppLovinNativeProvider(@NonNull AdConfig adConfig, String placementId) {
      super(adConfig, placementId);
   }

   /**
    * Does nothing when the activity or the ad is null. adContainer must already exist, so the init
    * task has to run before the first render.
    */
   private void renderAd(AppLovinNativeAd appLovinNativeAd) {
      if (this.activity != null && appLovinNativeAd != null) {
         // The ad view is inflated once and reused, so later renders only replace its contents.
         if (this.adView == null) {
            this.adView = LayoutInflater.from(this.activity).inflate(R.layout.applovin_menu_ad, this.adContainer, false);
            this.adContainer.addView(this.adView);
         }

         this.impressionCount = 0;
         MyScrollText titleText = (MyScrollText)this.adView.findViewById(R.id.ad_title);
         RelativeLayout mediaLayout = (RelativeLayout)this.adView.findViewById(R.id.native_ad_media);
         // The previous media view is removed so that each render holds exactly one media view.
         if (this.mediaView != null) {
            mediaLayout.removeAllViews();
            this.mediaView = null;
         }

         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
               RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
         this.mediaView = new InlineCarouselCardMediaView(this.activity);
         mediaLayout.addView(this.mediaView);
         this.mediaView.setLayoutParams(params);
         // The title and the description are joined with three spaces into one scrolling line.
         titleText.setText(appLovinNativeAd.getTitle() + "   " + appLovinNativeAd.getDescriptionText());
         this.mediaView.setAd(appLovinNativeAd);
         this.mediaView.setCardState(new InlineCarouselCardState());
         this.mediaView.setSdk(this.sdk);
         this.mediaView.setUiHandler(new Handler(Looper.getMainLooper()));
         this.mediaView.setUpView();
         titleText.setSingleLine();
         titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
         titleText.setHorizontallyScrolling(true);
         // A repeat limit of -1 makes the marquee repeat indefinitely.
         titleText.setMarqueeRepeatLimit(-1);
         titleText.setFocusable(true);
         titleText.setFocusableInTouchMode(true);
         this.startMarquee();
         ((LinearLayout)this.adView.findViewById(R.id.applivon_layout)).setOnClickListener(new NativeAdClickHandler(this, appLovinNativeAd));
      }

   }

   // lets other classes of the package render a loaded ad
   static void showAd(AppLovinNativeProvider provider, AppLovinNativeAd ad) {
      provider.renderAd(ad);
   }

   /**
    * Starts scrolling the title. Any failure, such as having no ad view yet, is swallowed.
    */
   final void startMarquee() {
      try {
         ((MyScrollText)this.adView.findViewById(R.id.ad_title)).startScroll();
      } catch (Exception e) {
      }

   }

   final void loadNativeAd() {
      // Needs an activity and no load in flight. The SDK instance is fetched once and reused, and
      // loading is set before asking for one ad so that repeated calls do not stack requests.
      if (this.activity != null && !this.loading) {
         if (this.sdk == null) {
            this.sdk = AppLovinSdk.getInstance(this.activity);
         }

         this.loading = true;
         this.sdk.getNativeAdService().loadNativeAds(1, new AppLovinNativeLoadListener(this));
      }

   }

   @Override
   public String getAvailability() {
      String result;
      // "overTimer" means a ready ad has reached getInterval() impressions. A "false" status also posts
      // a load before returning.
      if (this.status.equals("true") && this.impressionCount >= this.getInterval()) {
         // Example: with status "true", getInterval() of 3 and impressionCount 3, the result is
         // "overTimer" rather than "true".
         result = "overTimer";
      } else {
         if (this.status.equals("false")) {
            this.runOnUiThread(new AppLovinNativeLoadTask(this));
         }

         result = this.status;
      }

      return result;
   }

   @Override
   public void refresh() {
      // Nothing happens while a load is running. A ready ad whose lastLoadTime is more than
      // getRefreshInterval() milliseconds old gets a reload, and lastLoadTime moves to now.
      if (!this.loading) {
         boolean shouldReload = false;
         if ("true".equals(this.status)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastLoadTime > this.getRefreshInterval()) {
               shouldReload = true;
               this.lastLoadTime = currentTimeMillis;
            }
         }

         if (shouldReload) {
            this.runOnUiThread(new RefreshRunnable(this));
         }
      }

   }

   @Override
   public void onAdEvent(Object[] args) {
      super.onAdEvent(args);
      this.runOnUiThread(new ImpressionTask(this, args));
   }

   @Override
   public void hide() {
      this.runOnUiThread(new HideAndRefreshTask(this));
   }

   @Override
   public void init(Activity activity, RelativeLayout layout) {
      super.init(activity, layout);
      this.runOnUiThread(new AppLovinNativeInitTask(this));
   }
}
