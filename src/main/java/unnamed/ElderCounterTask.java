package unnamed;

final class ElderCounterTask extends Refreshable {
   @Override
   public void refresh() {
      AdController.rotateAds();
      // The cap stops the counter from wrapping negative. playerTag makes the "elder" event log
      // only once.
      if(AdSettings2.elderCount < 2147483647) {
         ++AdSettings2.elderCount;
         if(!AdSettings2.playerTag && AdSettings2.elderCount >= AdSettings2.elderThreshold) {
            AdSettings2.playerTag = true;
            AnalyticsLogger.logEventWithJson("elder", null);
         }
      }

   }
}
