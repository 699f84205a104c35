/*
 * Turns Millennial inline banner events into provider state. A success records lastLoadTime and
 * status "true", and a failure sets status "false"; both clear loading. It reaches its provider
 * through the init task that created it.
 */
package unnamed;

import com.millennialmedia.InlineAd;

class MillennialBannerListener implements InlineAd.InlineListener {
   final MillennialBannerInitTask initTask;

   MillennialBannerListener(MillennialBannerInitTask initTask) {
      this.initTask = initTask;
   }

   @Override
   public void onAdLeftApplication(InlineAd inlineAd) {
      // Leaving the app is what counts as the click; onClicked itself reports nothing.
      this.initTask.provider.reportClick();
   }

   @Override
   public void onClicked(InlineAd inlineAd) {
   }

   @Override
   public void onCollapsed(InlineAd inlineAd) {
   }

   @Override
   public void onExpanded(InlineAd inlineAd) {
   }

   @Override
   public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus) {
      this.initTask.provider.status = "false";
      // The banner's load result is also passed to AdController.setBannerLoaded, as "false" here
      // and "true" on success.
      AdController.setBannerLoaded("false");
      // Clearing loading lets refresh() schedule the next request.
      this.initTask.provider.loading = false;
   }

   @Override
   public void onRequestSucceeded(InlineAd inlineAd) {
      // lastLoadTime starts the refresh interval that the provider's refresh() checks.
      this.initTask.provider.lastLoadTime = System.currentTimeMillis();
      this.initTask.provider.status = "true";
      AdController.setBannerLoaded("true");
      this.initTask.provider.loading = false;
   }

   @Override
   public void onResize(InlineAd inlineAd, int width, int height) {
   }

   @Override
   public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
   }
}
