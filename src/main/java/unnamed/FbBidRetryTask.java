/*
 * Delayed retry scheduled by FbBidAdListener after a failed load. It starts a forced bid request
 * rather than reloading the old markup.
 */
package unnamed;

class FbBidRetryTask implements Runnable {
    final FbBidAdListener listener;
    FbBidRetryTask(FbBidAdListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.owner.requestAd(true);
    }
}
