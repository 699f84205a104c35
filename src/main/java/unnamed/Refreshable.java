package unnamed;

/**
 * Base for periodic tasks. refresh is a no-op unless overridden.
 */
public abstract class Refreshable {
    public void refresh() {
    }
}
