/*
 * Delayed retry that asks the listener's slot to load again.
 */
package unnamed;

class RetryRequestTask implements Runnable { private final LoaderListener parent;
 RetryRequestTask(LoaderListener parent) { this.parent = parent; }
 public void run() { parent.slot.requestLoad(); } }
