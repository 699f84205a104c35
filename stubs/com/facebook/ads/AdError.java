// Stand-in for the Facebook Audience Network SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int code;

    public AdError(int code, String message) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
