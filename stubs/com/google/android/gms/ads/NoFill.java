// Stand-in for the Google Mobile Ads SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a load with "no fill" (error code 3) on the main looper. */
public final class NoFill {
    public static void answer(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
