// Stand-in for the Google Mobile Ads SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Every load fails with onAdFailedToLoad(3) and nothing else, unlike the real AdLoader, which can
 * deliver ads; the builder drops the app-install and content listeners and the options.
 */
public class AdLoader {
    private AdListener listener;

    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
        NoFill.answer(listener);
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
