/*
 * Two fixed int resource ids, close_view and open_view.
 */
package unnamed;

public final class AnimIds {

	public static final int close_view = 2130771982;

	public static final int open_view = 2130771983;
}
