/*
 * Wraps Chartboost interstitials at a fixed location, with status "true" meaning an interstitial
 * is cached. The first onAdEvent starts the SDK through ChartboostStartTask and later ones show an
 * interstitial. The delegate's cache callbacks update status, and the lifecycle methods forward to
 * Chartboost.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

class ChartboostAdapter extends AdAdapter {
   ChartboostDelegate delegate;
   boolean started = false;

   ChartboostAdapter(@NonNull AdConfig config, String adUnitId) {
      super(config, adUnitId);
      // The delegate is created here but registered with Chartboost only when the start task runs.
      this.delegate = new ChartboostDelegateImpl(this);
   }

   /**
    * Cache callbacks land here; lastLoadTime is stamped only when an interstitial is actually
    * available.
    */
   final void updateCacheState() {
      if(Chartboost.hasInterstitial("Leaderboard")) {
         this.lastLoadTime = System.currentTimeMillis();
         this.status = "true";
      } else {
         this.status = "false";
      }

   }

   @Override
   public String getAvailability() {
      // Polling availability while nothing is cached asks for a cache on the UI thread, which the
      // cache task skips until the SDK has started.
      if(this.status.equals("false")) {
         this.activity.runOnUiThread(new ChartboostCacheTask(this));
      }

      return this.status;
   }

   @Override
   public void onAdEvent(Object[] args) {
      super.onAdEvent(args);
      this.runOnUiThread(new ChartboostStartTask(this));
   }

   @Override
   public void onDestroy() {
      Chartboost.onDestroy(this.activity);
      super.onDestroy();
   }

   @Override
   public void onPause() {
      Chartboost.onPause(this.activity);
   }

   @Override
   public void onResume() {
      Chartboost.onResume(this.activity);
   }

   @Override
   public void onStart() {
      Chartboost.onStart(this.activity);
   }

   @Override
   public void onStop() {
      Chartboost.onStop(this.activity);
   }
}
