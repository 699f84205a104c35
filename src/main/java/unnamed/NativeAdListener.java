/*
 * Reports native ad load results to its holder and to the owning banner. A success resets the
 * banner's attempts, marks the holder ready and calls its AdReadyListener. A failure counts an
 * attempt on the banner and schedules a delayed retry while attempts stay within the retry limit.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class NativeAdListener implements AdListener {
    final NativeAdHolder holder;

    public void onAdLoaded(Ad ad) {
        holder.lastLoadTime = System.currentTimeMillis();
        holder.owner.resetAttempts();
        holder.ready = true;
        holder.loading = false;
        if (holder.listener != null) {
            holder.listener.onReady(holder);
        }
    }

    public void onError(Ad ad, AdError adError) {
        holder.loading = false;
        holder.ready = false;
        holder.owner.incrementAttempts();
        if (holder.owner.attemptCount <= holder.owner.getMaxRetries()) {
            holder.owner.runDelayed(new NativeHolderRetryTask(this), holder.owner.getRetryDelay());
        }
    }

    public void onAdClicked(Ad ad) {
        holder.owner.reportClick();
    }

    public void onLoggingImpression(Ad ad) {
    }

    NativeAdListener(NativeAdHolder holder) {
        this.holder = holder;
    }
}
