// Stand-in for the Facebook Audience Network SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAdFromBid(String bidPayload) {
        NoFill.answer(listener, this);
    }

    public void destroy() {
    }
}
