/*
 * Hides a visible banner container. Once the banner has been shown at least getInterval times, it
 * swaps in the backup native ad if that ad is ready, or else starts loading it. If the container
 * is already hidden, the task ends at once.
 */
package unnamed;

import android.view.View;

class IntervalCheckTask implements Runnable { private final MenuAdBanner host;
 IntervalCheckTask(MenuAdBanner host) { this.host = host; }
 public void run() { if (host.container!=null) { if (host.container.getVisibility()==View.GONE) return; host.container.setVisibility(View.GONE); }
        if (host.showCount>=host.getInterval()) { if (host.backupAd==null) { host.backupAd=new NativeAdHolder(host,host.listener); }
        if (host.backupAd.isReady()) { host.bindAd(host.backupAd); host.swapAds(); } else{ host.backupAd.loadAd(true); } } } }
