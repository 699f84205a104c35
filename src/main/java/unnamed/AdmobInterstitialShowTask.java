/*
 * Shows the interstitial on the UI thread if one is loaded, and reports the impression after
 * showing it; any exception is swallowed.
 */
package unnamed;

class AdmobInterstitialShowTask implements Runnable {


    final AdmobInterstitialAdapter owner;

    AdmobInterstitialShowTask(AdmobInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Loading is asynchronous, so an ad created here is not loaded yet and is not shown on
            // this run.
            if (owner.interstitial == null) {
                owner.loadInterstitial();
            }

            if (owner.interstitial != null && owner.interstitial.isLoaded()) {
                owner.interstitial.show();
                owner.reportImpression();
            }

        } catch (Exception ex) {

        }
    }
}
