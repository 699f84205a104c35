// Stand-in for the Google Mobile Ads SDK (not the real one): called members only; nothing loads or is shown.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize FULL_BANNER = new AdSize();
}
