package unnamed;

class AppLovinInterstitialShowTask2 implements Runnable {
   final AppLovinInterstitialAdapter owner;

   AppLovinInterstitialShowTask2(AppLovinInterstitialAdapter a) {
      this.owner = a;
   }

   @Override
   public void run() {
      // Shows only when both the dialog and a received ad exist. Otherwise nothing happens.
      if(this.owner.dialog != null && this.owner.currentAd != null) {
         this.owner.dialog.showAndRender(this.owner.currentAd);
      }

   }
}
