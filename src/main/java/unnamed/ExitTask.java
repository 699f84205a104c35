/*
 * Timer task that calls exit on its owning TimedAdCloser when it fires.
 */
package unnamed;

import java.util.TimerTask;

class ExitTask extends TimerTask {
    final TimedAdCloser owner;

    ExitTask(TimedAdCloser owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.exit();
    }
}
