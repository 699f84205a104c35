package unnamed;

/**
 * Request progress sent to listeners through Response2. NONO is the default state of a new
 * Response2.
 */
public enum RequestState {
    NONO,
    HTTP_LOADING,
    HTTP_SUCCESS,
    HTTP_FAILED,
}
