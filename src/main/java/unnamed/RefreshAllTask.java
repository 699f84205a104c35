/*
 * Timer task that runs AdRefresher.refreshAll each time it fires.
 */
package unnamed;

import java.util.TimerTask;

final class RefreshAllTask extends TimerTask {

	@Override
	public void run() {
		AdRefresher.refreshAll();
	}

}
