// Stand-in for the Google advertising id client (not the real one): this host has no advertising id.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static class Info {
        public String getId() {
            return null;
        }
    }

    /** No Play services here: there is no id to give. */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }
}
