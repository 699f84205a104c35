package unnamed;

import java.util.TimerTask;

/**
 * Timer task that runs AdRefresher.refreshAll on each tick.
 */
final class RefreshTask2 extends TimerTask {

	@Override
	public void run() {
		AdRefresher.refreshAll();
	}

}
