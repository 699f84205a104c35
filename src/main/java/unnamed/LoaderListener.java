/*
 * Passes loader results back to a native fullscreen slot. A success marks the slot available and
 * resets attempts. A failure counts an attempt and schedules a delayed requestLoad while attempts
 * stay within the retry limit. Closing the ad starts loading the next one.
 */
package unnamed;

class LoaderListener implements AdCallback {
    final NativeFullscreenSlot slot;

    @Override
    public void onAdsLoaded() {
        slot.loading = false;
        slot.lastLoadTime = System.currentTimeMillis();
        slot.status = "true";
        slot.resetAttempts();
    }

    @Override
    public void onAdFailed() {
        slot.loading = false;
        slot.status = "false";
        slot.incrementAttempts();
        if (slot.attemptCount <= slot.getMaxRetries()) {
            slot.runDelayed(new RetryRequestTask(this), slot.getRetryDelay());
        }
    }

    @Override
    public void onAdClicked() {
        slot.reportClick();
    }

    @Override
    public void onAdClosed() {
        this.slot.requestLoad();
    }

    LoaderListener(NativeFullscreenSlot nativeFullscreenSlot) {
        this.slot = nativeFullscreenSlot;
    }
}
