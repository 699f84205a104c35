// Stand-in for the AppLovin SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.applovin.demoapp.nativeads.carouselui.cards;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;

public class InlineCarouselCardMediaView extends FrameLayout {
    public InlineCarouselCardMediaView(Context context) {
        super(context);
    }

    public void setAd(AppLovinNativeAd ad) {
    }

    public void setCardState(InlineCarouselCardState state) {
    }

    public void setSdk(AppLovinSdk sdk) {
    }

    public void setUiHandler(Handler handler) {
    }

    public void setUpView() {
    }
}
