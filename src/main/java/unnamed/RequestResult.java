/*
 * Carries a RequestState and a message, empty by default, to the ResultListener callbacks reached
 * through EventBus.
 */
package unnamed;

public class RequestResult {

    public RequestState state = RequestState.NONO;
    public String message = "";

    public RequestResult(RequestState state) {
        this.state = state;
    }
}
