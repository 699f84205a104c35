/*
 * Shows the native ad container on the UI thread: it lays it out, counts an impression when an ad
 * is loaded, and starts the marquee.
 */
package unnamed;

class ImpressionTask implements Runnable {
   final AppLovinNativeProvider owner;
   final Object[] args;

   ImpressionTask(AppLovinNativeProvider provider, Object[] args) {
      this.owner = provider;
      this.args = args;
   }

   @Override
   public void run() {
      try {
         int bottomMargin = 0;
         // No SDK yet means nothing is loaded, so a load starts before layout.
         if(this.owner.sdk == null) {
            this.owner.loadNativeAd();
         }

         String layoutStyle = "";
         // An Integer first argument sets the bottom margin with an empty style; no arguments give
         // margin 0 and style "none". A non-Integer argument throws ClassCastException, which the
         // catch absorbs.
         if(this.args != null && this.args.length > 0) {
            bottomMargin = ((Integer)this.args[0]).intValue();
         } else {
            layoutStyle = "none";
         }

         AdGlobalSettings.setBannerLayout(this.owner.adContainer, bottomMargin, layoutStyle);
         // Only impressions of a loaded ad count toward the reload interval checked in
         // HideAndRefreshTask.
         if(this.owner.status.equals("true")) {
            ++this.owner.impressionCount;
         }

         this.owner.startMarquee();
      } catch (Exception e) {
      }

   }
}
