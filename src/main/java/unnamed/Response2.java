package unnamed;

/**
 * Result handed to EventBus listeners. The constructor stores state as given, null included, and
 * message stays empty unless set.
 */
public class Response2 {

    public RequestState state = RequestState.NONO;
    public String message = "";

    public Response2(RequestState state) {
        this.state = state;
    }
}
