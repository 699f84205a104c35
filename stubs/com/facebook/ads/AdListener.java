// Stand-in for the Facebook Audience Network SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
