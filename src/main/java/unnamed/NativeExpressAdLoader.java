package unnamed;

import com.google.android.gms.ads.NativeExpressAdView;

/**
 * The ad behind DIYAdmobActivity: its view goes in the activity's container, and it is told when
 * the activity closes.
 */
public class NativeExpressAdLoader {
    final NativeExpressAdView adView;
    final AdCallback listener;

    public NativeExpressAdLoader(NativeExpressAdView adView, AdCallback listener) {
        this.adView = adView;
        this.listener = listener;
    }

    public NativeExpressAdView getAdView() {
        return adView;
    }

    public void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
