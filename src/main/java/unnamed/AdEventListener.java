package unnamed;

/**
 * Single callback invoked once per tick.
 */
public interface AdEventListener {
    void onAdTick();
}
