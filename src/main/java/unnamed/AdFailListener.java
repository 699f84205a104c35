/*
 * AdMob listener for an AdmobNativeAdapter. A failed load marks status "false", counts the attempt
 * and schedules a retry after getRetryDelay. Leaving the app reports a click.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

class AdFailListener extends AdListener {
    final AdmobNativeAdapter holder;

    AdFailListener(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        holder.status = "false";
        holder.incrementAttempts();
        // With a limit of 3, attempts 1 to 3 retry and the 4th stops.
        if (holder.attemptCount <= holder.getMaxRetries()) {
            holder.runDelayed(new AdRetryRunnable(this), holder.getRetryDelay());
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        holder.reportClick();
    }
}
