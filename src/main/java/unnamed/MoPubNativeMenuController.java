/*
 * Shows MoPub native ads in a container created on the UI thread, counts layout events as
 * impressions, and swaps in a newly loaded ad once the count reaches the interval. loadAd builds
 * the MoPubNative client once and requests ads. NativeNetworkListener stores each result in
 * primaryAd or secondaryAd and calls showAd. onAdEvent, hide, refresh and getAvailability post
 * tasks through runOnUiThread, so those tasks and the listeners share this object's fields. showAd
 * and the layout task use adContainer, which init creates.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.adControler.view.widget.MyScrollText;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubStreamAdPlacer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;

import java.util.logging.Level;

/**
 * A controller for the MoPub native ads.
 */
class MoPubNativeMenuController extends AdAdapter {

  // The view for ad display.
  private View adView;

  /**
   * Layout events counted by NativeLayoutTask while status is "true"; showAd resets it to 0 when
   * it puts in a new view.
   */
  int impressionCount = 0;
  RelativeLayout adContainer;
  MoPubNative mMoPubNative;
  /**
   * The first ad loaded; any later load goes to secondaryAd instead.
   */
  NativeAd primaryAd;
  /**
   * A loaded ad waiting to replace the shown one; showAd clears it.
   */
  NativeAd secondaryAd;

  MoPubNativeMenuController(@NonNull AdConfig config, String placementId) {
    super(config, placementId);
  }

  /**
   * Replaces the displayed view with one rendered from ad, but only while the container is hidden,
   * so the view is not changed while it is on screen; otherwise the call is ignored.
   */
  void showAd(NativeAd ad) {
    if (adContainer.getVisibility() != View.VISIBLE) {
      impressionCount = 0;
      // Clearing it lets the next load become the pending replacement.
      secondaryAd = null;
      adContainer.removeAllViews();
      adView = ad.createAdView(activity, null);
      new MoPubStreamAdPlacer(activity).bindAdView(ad, adView);
      adContainer.addView(adView);
      // Clicks on the new view are reported through NativeClickListener.
      ad.setMoPubNativeEventListener(new NativeClickListener(this));
    }
  }

  /**
   * The loading flag skips calls while a request is out, so overlapping callers don't send a
   * second request.
   */
  final void loadAd() {
    if (!loading) {
      loading = true;
      if (mMoPubNative == null) {
        // Silences MoPub SDK logging before the client is created.
        MoPubLog.setSdkHandlerLevel(Level.OFF);
        mMoPubNative = new MoPubNative(
            activity, getAdUnitId(), new NativeNetworkListener(this));
        // All three renderers bind the same menu_ad_mopub layout with the same title, image and
        // call-to-action ids, so ads from each source fill one view; only this one binds the
        // choices container.
        mMoPubNative.registerAdRenderer(new GooglePlayServicesAdRenderer(
            new ViewBinder.Builder(R.layout.menu_ad_mopub)
                .titleId(R.id.ad_title)
                .mainImageId(R.id.native_ad_media)
                .callToActionId(R.id.ad_cta)
                .addExtra("ad_choices_container", R.id.native_ad_top)
                .build()));
        mMoPubNative.registerAdRenderer(new FacebookAdRenderer(
            new ViewBinder.Builder(R.layout.menu_ad_mopub)
                .titleId(R.id.ad_title)
                .mainImageId(R.id.native_ad_media)
                .callToActionId(R.id.ad_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build()));
        mMoPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(
            new ViewBinder.Builder(R.layout.menu_ad_mopub)
                .titleId(R.id.ad_title)
                .mainImageId(R.id.native_ad_media)
                .callToActionId(R.id.ad_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build()));
      }
      // Request the native ad.
      mMoPubNative.makeRequest();
    }
  }

  /**
   * Any exception, such as no ad view yet or a title that is not a MyScrollText, is swallowed, so
   * an early call does nothing.
   */
  final void startMarquee() {
    try {
      // Roll the view if it is a text view.
      ((MyScrollText) adView.findViewById(R.id.ad_title)).startScroll();
    } catch (Exception x) {
    }
  }

  @Override
  public String getAvailability() {
    String result = status;
    // Check if the impression count is beyond the limit.
    if (status.equals("true") && impressionCount >= getInterval()) {
      result = "overTimer";
    } else {
      // Request a new ad if there's no ad available.
      if (status.equals("false")) {
        // Load on the UI thread.
        runOnUiThread(new RequestNativeRetryTask(this));
      }
    }
    return result;
  }

  @Override
  public void refresh() {
    if (!loading) {
      boolean needRefresh = false;
      if ("true".equals(status)) {
        long now = System.currentTimeMillis();
        // Example: with a refresh interval of 60000 ms and lastLoadTime at 0, a call at 60001 ms
        // qualifies.
        if (now - lastLoadTime > getRefreshInterval()) {
          // Moved before the request is posted, so later refresh calls within the interval don't
          // queue duplicates.
          lastLoadTime = now;
          needRefresh = true;
        }
      }
      if (needRefresh) {
        // Load on the UI thread.
        runOnUiThread(new RequestNativeTask(this));
      }
    }
  }

  @Override
  public void onAdEvent(Object[] args) {
    // The layout task positions the container from args and counts one impression per event.
    super.onAdEvent(args);
    // Lay out the ad on the UI thread.
    runOnUiThread(new NativeLayoutTask(this, args));
  }

  @Override
  public void hide() {
    // NativeRefreshTask hides the container and, once the count reaches the interval, shows the
    // pending ad or requests one.
    runOnUiThread(new NativeRefreshTask(this));
  }

  @Override
  public void init(Activity context, RelativeLayout adLayout) {
    super.init(context, adLayout);
    // The container must exist before showAd or NativeLayoutTask use it.
    runOnUiThread(new NativeContainerInit(this));
  }

  @Override
  public void onDestroy() {
    // Both ads are destroyed and dropped before the base teardown; an exception from destroy is
    // swallowed so super.onDestroy still runs.
    try {
      if (primaryAd != null) {
        primaryAd.destroy();
        primaryAd = null;
      }
      if (secondaryAd != null) {
        secondaryAd.destroy();
        secondaryAd = null;
      }
    } catch (Exception x) {
    }
    super.onDestroy();
  }
}
