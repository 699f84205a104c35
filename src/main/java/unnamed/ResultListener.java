package unnamed;

/**
 * Receives the results EventBus dispatches for an event type.
 */
public interface ResultListener {
    void onResult(RequestResult response);
}
