// Stand-in for the AppLovin SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.applovin.nativeAds;

import android.content.Context;

public interface AppLovinNativeAd {
    String getTitle();

    String getDescriptionText();

    void launchClickTarget(Context context);
}
