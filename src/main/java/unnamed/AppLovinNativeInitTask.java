package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Builds the hidden container that native ads render into and adds it to the provider's mLayout.
 * init posts this task right after super.init.
 */
class AppLovinNativeInitTask implements Runnable {
   final AppLovinNativeProvider provider;

   AppLovinNativeInitTask(AppLovinNativeProvider provider) {
      this.provider = provider;
   }

   @Override
   public void run() {
      this.provider.adContainer = new RelativeLayout(this.provider.activity);
      this.provider.adContainer.setVisibility(View.GONE);
      this.provider.mLayout.addView(this.provider.adContainer);
   }
}
