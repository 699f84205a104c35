/*
 * Marks the ad controller's ad as shown when an ad becomes visible; hiding does nothing.
 */
package unnamed;

import com.adControler.FyAdControler;

public final class FyAdCallback implements AdVisibilityListener{

	@Override
	public void onAdShown() {
		FyAdControler.setAdShown(true);
	}

	@Override
	public void onAdHidden() {
	}

}
