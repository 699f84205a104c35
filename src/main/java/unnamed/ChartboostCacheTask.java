/*
 * Runnable that requests an interstitial cache, only after the start task has initialized the SDK.
 */
package unnamed;

import com.chartboost.sdk.Chartboost;

class ChartboostCacheTask implements Runnable {
   final ChartboostAdapter owner;

   ChartboostCacheTask(ChartboostAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      if(this.owner.started) {
         Chartboost.cacheInterstitial("Leaderboard");
      }

   }
}
