/*
 * Each refresh rotates ads and counts one play second, logging an "elder" event once the count
 * reaches elderPlaySeconds; playerTag makes that fire once.
 */
package unnamed;

final class ElderCounterTask extends Refreshable {
   @Override
   public void refresh() {
      AdController.rotateAds();
      // The counter stops at Integer.MAX_VALUE instead of overflowing.
      if(AdGlobalSettings.playSeconds < Integer.MAX_VALUE) {
         ++AdGlobalSettings.playSeconds;
         if(!AdGlobalSettings.playerTag && AdGlobalSettings.playSeconds >= AdGlobalSettings.elderPlaySeconds) {
            AdGlobalSettings.playerTag = true;
            AnalyticsLogger.logEventWithJson("elder", null);
         }
      }

   }
}
