package unnamed;

final class ElderCounterTask extends Refreshable {
   @Override
   public void refresh() {
      AdController.rotateAds();
      // The cap stops the counter from wrapping negative. playerTag makes the "elder" event log
      // only once.
      if(AdGlobalSettings.savedConfig001 < Integer.MAX_VALUE) {
         ++AdGlobalSettings.savedConfig001;
         if(!AdGlobalSettings.playerTag && AdGlobalSettings.savedConfig001 >= AdGlobalSettings.config001Value) {
            AdGlobalSettings.playerTag = true;
            AnalyticsLogger.logEventWithJson("elder", null);
         }
      }

   }
}
