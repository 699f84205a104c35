package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener implements AdListener {
   final FacebookBannerAdapter owner;

   FacebookBannerListener(FacebookBannerAdapter owner) {
      this.owner = owner;
   }

   @Override
   public void onAdClicked(Ad ad) {
      this.owner.reportClick();
   }

   /**
    * The load result goes to both the adapter status and AdController.setBannerLoaded. Either way,
    * loading is cleared so refresh can request again.
    */
   @Override
   public void onAdLoaded(Ad ad) {
      this.owner.lastLoadTime = System.currentTimeMillis();
      this.owner.status = "true";
      AdController.setBannerLoaded("true");
      this.owner.loading = false;
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      this.owner.status = "false";
      AdController.setBannerLoaded("false");
      this.owner.loading = false;
   }

   @Override
   public void onLoggingImpression(Ad ad) {
   }
}
