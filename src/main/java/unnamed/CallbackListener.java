/*
 * Receives an HTTP outcome: the body text on success, or a code (-1 for transport or local
 * failures) and a message on error.
 */
package unnamed;

public interface CallbackListener {
    void onSuccess(String resp);
    void onError(int errorCode, String errorMsg);
}
