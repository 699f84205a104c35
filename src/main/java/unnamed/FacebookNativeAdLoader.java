package unnamed;

/**
 * The ad behind DIYFacebookActivity; it is told when the activity closes.
 */
public class FacebookNativeAdLoader {
    final AdCallback listener;

    public FacebookNativeAdLoader(AdCallback listener) {
        this.listener = listener;
    }

    public void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
