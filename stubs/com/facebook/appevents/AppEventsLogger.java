// Stand-in for the Facebook app events SDK (not the real one): called members only; nothing is sent.
package com.facebook.appevents;

import android.os.Bundle;

public class AppEventsLogger {
    public void logEvent(String eventName, Bundle parameters) {
    }
}
