/*
 * Drives an AppLovin interstitial through load, show and hide, reporting ready, error and finish
 * to the AdStateListener. setCallback and periodic refresh post loadAd to the UI thread through
 * helper runnables. loadAd builds the dialog once and asks the SDK's ad service for the next ad.
 * The listener methods here store or clear currentAd and the loading flag. onAdEvent posts a show
 * task that renders currentAd, and refresh both times out a pending load and re-runs loadAd for a
 * held ad once its refresh interval has passed.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Interstitial adapter that is its own load, display and click listener. Availability comes from
 * currentAd, not status. elapsedTicks counts ticks while a load is pending, and -1 means idle.
 */
class AppLovinInterstitialAdapter extends AdAdapter implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener {
   AppLovinAd currentAd = null;
   AppLovinInterstitialAdDialog dialog = null;
   private boolean loadFailed = false;
   private int elapsedTicks = -1;

   AppLovinInterstitialAdapter(@NonNull AdConfig config, String adUnitId) {
      super(config, adUnitId);
   }

   final void loadAd() {
      // When an ad is already held, the callback is only told it is ready and no request is made;
      // with no callback nothing happens.
      if(this.getAvailability().equals("true")) {
         if(this.callback != null) {
            this.elapsedTicks = -1;
            this.callback.onAdReady(this.getAdType());
         }
      } else {
         // The dialog is built once and wired to this adapter as load, display and click listener,
         // so later calls reuse it.
         if(this.dialog == null) {
            this.dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this.activity), this.activity);
            this.dialog.setAdLoadListener(this);
            this.dialog.setAdDisplayListener(this);
            this.dialog.setAdClickListener(this);
         }

         this.loadNextAd();
      }

   }

   /**
    * The loading flag keeps a second request from starting; it is set before the SDK call and
    * cleared in adReceived, in failedToReceiveAd, or here if the call throws.
    */
   private void loadNextAd() {
      if(!this.loading) {
         try {
            this.loading = true;
            // Starts the timeout count that refresh advances.
            this.elapsedTicks = 0;
            AppLovinSdk.getInstance(this.activity.getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
         } catch (Exception e) {
            this.loading = false;
         }

      }
   }

   @Override
   public String getAvailability() {
      return this.currentAd == null?"false":"true";
   }

   @Override
   public void refresh() {
      // Each tick advances a pending load's counter; once it exceeds loadVideoMaxTime and a
      // callback exists, onAdError fires and counting stops. For example, with a max of 30 the
      // error fires on the 31st tick after loading began.
      if(this.elapsedTicks >= 0) {
         ++this.elapsedTicks;
         if(this.elapsedTicks > AdGlobalSettings.loadVideoMaxTime && this.callback != null) {
            this.elapsedTicks = -1;
            this.callback.onAdError(this.getAdType());
         }
      }

      if(!this.loading) {
         long currentTime = System.currentTimeMillis();
         // This applies only to an ad already held and past getRefreshInterval since lastLoadTime;
         // because currentAd is non-null, loadAd then just reports ready again rather than
         // fetching.
         if("true".equals(this.getAvailability()) && currentTime - this.lastLoadTime > this.getRefreshInterval()) {
            this.runOnUiThread(new AppLovinInterstitialAdapterRefreshTask(this));
            // Restarting the timer here makes the next re-run wait a full interval.
            this.lastLoadTime = currentTime;
         }
      }

   }

   @Override
   public void setCallback(AdStateListener callback) {
      super.setCallback(callback);
      // Registering a callback triggers a load, so the new listener soon hears ready or error.
      this.runOnUiThread(new AppLovinInterstitialReloadTask(this));
   }

   @Override
   public void onAdEvent(Object[] args) {
      // Showing runs on the UI thread and does nothing unless both dialog and currentAd exist.
      this.runOnUiThread(new AppLovinInterstitialAdapterShowTask(this));
   }

   @Override
   public void adClicked(AppLovinAd ad) {
      this.reportClick();
   }

   @Override
   public void adDisplayed(AppLovinAd ad) {
      this.reportImpression();
   }

   @Override
   public void adHidden(AppLovinAd ad) {
      // Hiding consumes the ad, so availability stays false until another load succeeds.
      this.currentAd = null;
      if(this.callback != null) {
         this.elapsedTicks = -1;
         this.callback.onAdFinish(this.getAdType());
      }

   }

   @Override
   public void adReceived(AppLovinAd ad) {
      // lastLoadTime is stamped here because refresh measures its reload interval from it;
      // attempts are reset after a success.
      this.lastLoadTime = System.currentTimeMillis();
      this.currentAd = ad;
      this.loading = false;
      this.loadFailed = false;
      this.resetAttempts();
      if(this.callback != null) {
         this.elapsedTicks = -1;
         this.callback.onAdReady(this.getAdType());
      }

   }

   @Override
   public void failedToReceiveAd(int errorCode) {
      // A failed load leaves nothing to show and clears loading so a later loadAd can request
      // again.
      this.currentAd = null;
      this.loading = false;
      if(this.callback != null) {
         this.elapsedTicks = -1;
         this.callback.onAdError(this.getAdType());
      }

   }
}
