package unnamed;

/**
 * Request progress sent to listeners through RequestResult. NONO is the default state of a new
 * RequestResult.
 */
public enum RequestState {
    NONO,
    HTTP_LOADING,
    HTTP_SUCCESS,
    HTTP_FAILED,
}
