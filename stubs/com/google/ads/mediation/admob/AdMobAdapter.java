// Stand-in for the Google Mobile Ads SDK (not the real one): called members only; nothing loads or is shown.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
