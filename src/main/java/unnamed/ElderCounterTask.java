package unnamed;

final class ElderCounterTask extends Refreshable {
   @Override
   public void refresh() {
      AdController.rotateAds();
      // The cap stops the counter from wrapping negative. playerTag makes the "elder" event log
      // only once.
      if(AdSettings2.savedConfig001 < Integer.MAX_VALUE) {
         ++AdSettings2.savedConfig001;
         if(!AdSettings2.playerTag && AdSettings2.savedConfig001 >= AdSettings2.config001Value) {
            AdSettings2.playerTag = true;
            AnalyticsLogger.logEventWithJson("elder", null);
         }
      }

   }
}
