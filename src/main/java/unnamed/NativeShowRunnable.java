/*
 * Applies the alignment from a show event to the ad container and counts the event as a show.
 */
package unnamed;

import com.plugins.lib.base.NetWorkHelper;

class NativeShowRunnable implements Runnable {
    final NativeAdBanner owner;
    final Object[] events;

    NativeShowRunnable(NativeAdBanner owner, Object[] events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void run() {
        // With no ad yet, a preload bid is started, but the alignment below is still applied.
        if (owner.mNativeAd == null) {
            owner.requestAd(true);
        }

        // The alignment is taken from the first event element; a null or empty array gives "none".
        String alignment = "none";
        if (events != null && events.length > 0) {
            alignment = String.valueOf(events[0]);
        }

        AdGlobalSettings.setViewAlignment(owner.adContainer, alignment);

        // Only alignments other than "none" count as shows. The impression URL fires once per
        // accepted bid: with three shows after a bid it is sent once and showCount ends at 3.
        if (!"none".equals(alignment)) {
            if (owner.showCount < 1 && owner.bidAnswered) {
                NetWorkHelper.makeHttpGetRequestWithoutEncry(owner.activity, owner.impressionUrl, null);
            }
            owner.showCount++;
        }
    }
}
