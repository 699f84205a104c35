/*
 * Runnable that starts Chartboost on its first successful run and shows a cached interstitial on
 * later runs.
 */
package unnamed;

import com.chartboost.sdk.Chartboost;

class ChartboostStartTask implements Runnable {
   final ChartboostAdapter owner;

   ChartboostStartTask(ChartboostAdapter adapter) {
      this.owner = adapter;
   }

   @Override
   public void run() {
      try {
         if(!this.owner.started) {
            // The ad unit id holds two ids separated by '$', so "a$b" gives app id "a" and
            // signature "b"; an id without '$' throws on ids[1], the empty catch absorbs it, and
            // started stays false.
            String[] ids = this.owner.getAdUnitId().split("\\$");
            if(ids[0] != null && ids[1] != null) {
               Chartboost.startWithAppId(this.owner.activity, ids[0], ids[1]);
               Chartboost.setDelegate(this.owner.delegate);
               Chartboost.onCreate(this.owner.activity);
               // started is set before caching, so the cache task works from here on and later
               // runs take the show branch.
               this.owner.started = true;
               Chartboost.cacheMoreApps("Leaderboard");
               Chartboost.cacheInterstitial("Leaderboard");
               this.owner.onStart();
               this.owner.onResume();
            }
         } else {
            Chartboost.showInterstitial("Leaderboard");
            this.owner.reportImpression();
         }
      } catch (Exception e) {
      }

   }
}
