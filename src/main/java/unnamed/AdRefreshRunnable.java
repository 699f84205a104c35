/*
 * When run, shows an interstitial for the ad controller's current activity, then refreshes
 * cross-promotion app info for that same activity.
 */
package unnamed;

import com.adControler.FyAdControler;

public final class AdRefreshRunnable implements Runnable {

	@Override
	public void run() {
		InterstitialManager.showInterstitial(FyAdControler.getActivity(), true);
		CrossPromotionManager.getInstance().refreshAppInfo(FyAdControler.getActivity());
	}
	
}
