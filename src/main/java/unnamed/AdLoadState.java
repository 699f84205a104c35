/*
 * Three load outcomes an ad can report: ready, completed or failed.
 */
package unnamed;

public enum AdLoadState {
    READY,
    COMPLETED,
    FAILED;
}
