// Stand-in for the Millennial Media SDK (not the real one): called members only; a request answers "no fill", nothing is shown.
package com.millennialmedia;

import android.app.Application;

public class MMSDK {
    private static boolean initialized;

    public static void initialize(Application application) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setAppInfo(AppInfo appInfo) {
    }
}
