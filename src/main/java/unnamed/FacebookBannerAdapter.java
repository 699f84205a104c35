/*
 * Shows a Facebook Audience Network banner won through bidding. requestBid asks AdRequestHelper
 * for a bid, and BannerBidListener then calls loadBanner on the UI thread, which builds the
 * container and AdView once and loads from the bid token. FacebookBannerListener sets status when
 * the load ends. refresh drives periodic bids, onAdEvent shows and aligns the banner, and
 * onAuctionLost reports a loss and bids again. The loading flag, shared with the listeners, keeps
 * requestBid from starting while a bid or load is pending.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.plugins.lib.base.NetWorkHelper;

class FacebookBannerAdapter extends AdAdapter {
   AdView adView;
   RelativeLayout bannerLayout;
   /**
    * Loss notification URL from the last accepted bid; its ${AUCTION_LOSS} placeholder is filled
    * in when reporting.
    */
   String lossUrl = null;
   /**
    * Counted impressions of the current bid; BannerImpressionTask reports winUrl only while this
    * is 0.
    */
   int impressionCount = 0;
   /**
    * Refresh ticks counted toward AdGlobalSettings.bannerRefreshTime.
    */
   private int refreshCounter = 0;
   /**
    * Win notification URL from the last accepted bid.
    */
   String winUrl = null;

   FacebookBannerAdapter(@NonNull AdConfig config, String adUnitId) {
      super(config, adUnitId);
   }

   final void loadBanner(String unitId, String bidToken) {
      // FacebookBannerListener clears this once the ad loads or fails.
      this.loading = true;
      if(this.bannerLayout == null) {
         DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();

         RelativeLayout.LayoutParams params;

         // With the video flag set the container uses fixed dimension resources; otherwise it
         // spans the width at 50dp, which is 150 px at density 3.0.
         if (AdGlobalSettings.isVideoFlagSet()) {
            float bannerWidth = this.activity.getResources().getDimension(DimenResources.banner_size_width);
            float bannerHeight = this.activity.getResources().getDimension(DimenResources.banner_size_height);
            params = new RelativeLayout.LayoutParams((int)bannerWidth, (int)bannerHeight);
         } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(50.0F*displayMetrics.density));
         }




         this.bannerLayout = new RelativeLayout(this.activity);
         this.bannerLayout.setLayoutParams(params);
         // The container starts hidden and is added to mLayout once; later calls reuse it.
         this.bannerLayout.setVisibility(View.GONE);
         this.mLayout.addView(this.bannerLayout);
      }

      if(this.adView == null) {
         // The AdView is bound to the first unit id passed in and reused for later bids.
         this.adView = new AdView(this.activity, unitId, AdSize.BANNER_320_50);
         this.bannerLayout.addView(this.adView);
         ((RelativeLayout.LayoutParams)this.adView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
         this.adView.setAdListener(new FacebookBannerListener(this));
      }

      if(bidToken != null) {
         this.adView.loadAdFromBid(bidToken);
      } else {
         // Without a bid token nothing is loaded
      }

   }

   final void requestBid(boolean forceLoad) {
      if(!this.loading) {
         // An empty ad unit id makes bidding a no-op.
         if(!TextUtils.isEmpty(this.getAdUnitId())) {
            this.loading = true;
            AdRequestHelper.loadBid(this.activity, this.getAdUnitId(), this.getAdType(), new BannerBidListener(this, forceLoad));
         }
      }
   }

   @Override
   public String getAvailability() {
      return this.status;
   }

   @Override
   public void refresh() {
      if(!this.loading) {
         long currentTime = System.currentTimeMillis();
         // Once getRefreshInterval has passed since lastLoadTime, a forced bid goes out and the
         // timer restarts.
         if(currentTime - this.lastLoadTime > this.getRefreshInterval()) {
            this.requestBid(true);
            this.lastLoadTime = currentTime;
         }

         // Counting stops when the views are missing or a loaded banner is hidden; an unloaded
         // banner keeps counting even while hidden.
         if(this.adView == null || this.bannerLayout == null || "true".equals(this.status) && this.bannerLayout.getVisibility() != View.VISIBLE) {
            return;
         }

         ++this.refreshCounter;
         // Every bannerRefreshTime counted ticks a forced bid is posted; with 30 that is ticks 30,
         // 60 and so on.
         if(this.refreshCounter >= AdGlobalSettings.bannerRefreshTime) {
            this.refreshCounter = 0;
            this.runOnUiThread(new BannerRefreshTask(this));
         }
      }

   }

   @Override
   public void onAdEvent(Object[] args) {
      super.onAdEvent(args);
      this.runOnUiThread(new BannerImpressionTask(this, args));
   }

   @Override
   public void hide() {
      this.runOnUiThread(new BannerHideTask(this));
   }

   @Override
   public void onAuctionLost() {
      // Only after a bid response: the loss is reported and a non-forced bid requested, which
      // keeps a loaded banner unless the new price is at least as high.
      if(this.bidAnswered) {
         if(!TextUtils.isEmpty(this.lossUrl)) {
            NetWorkHelper.makeHttpGetRequestWithoutEncry(this.activity, this.lossUrl.replace("${AUCTION_LOSS}", "102"), null);
         }

         this.requestBid(false);
      }

   }

   @Override
   public void onDestroy() {
      if(this.adView != null) {
         this.adView.destroy();
      }

      super.onDestroy();
   }
}
