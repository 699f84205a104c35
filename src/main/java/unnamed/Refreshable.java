package unnamed;

/**
 * Base for periodic tasks. refresh and the lifecycle calls are no-ops unless overridden.
 */
public abstract class Refreshable {
    public void refresh() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
