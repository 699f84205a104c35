// Stand-in for the MoPub SDK (not the real one): called members only; loads answer "no fill", nothing is shown.
package com.mopub.common.logging;

import java.util.logging.Level;

public class MoPubLog {
    public static void setSdkHandlerLevel(Level level) {
    }
}
