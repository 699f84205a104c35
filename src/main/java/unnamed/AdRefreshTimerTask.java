/*
 * Timer tick that loads ads from the manager's cached config while none are loaded yet and a
 * manager exists.
 */
package unnamed;

import java.util.TimerTask;

final class AdRefreshTimerTask extends TimerTask {
    @Override
    public void run() {
        if(!AdController.adsLoaded && AdController.adManager != null) {
            AdController.loadAds(AdController.adManager.loadCachedConfig());
        }
    }
}
