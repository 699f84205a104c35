package unnamed;

/**
 * Result of a header-bid request: a bid with its price and notice URLs, no bid for the
 * placement, or an error.
 */
public interface BidCallback {
    void onBidSuccess(String placementId, String bidPayload, double price, String winUrl, String lossUrl);

    void onBidFailed(String placementId);

    void onError(int errorCode, String message);
}
