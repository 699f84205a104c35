/*
 * Sends named analytics events to Facebook app events and Firebase Analytics, each only while its
 * logger field is non-null. Events come either as a ready Bundle or as a JSON object string that
 * jsonToBundle converts.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONObject;

public class AnalyticsLogger {
    private static AppEventsLogger appEventsLogger;
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Copies each top-level JSON key into a Bundle according to its value's type. Double, Long and
     * Integer keep their numeric type; anything else, including booleans, nested objects and JSON
     * null, is stored as its string form. For example, {"level":3,"score":1.5,"win":true} gives
     * int level=3, double score=1.5 and string win="true". Unparsable or null input returns an
     * empty Bundle instead of throwing.
     */
    public static Bundle jsonToBundle(String input) {
        Bundle bundle = new Bundle();
        try {
            JSONObject jobj = new JSONObject(input);
            Iterator<String> iterator = jobj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jobj.opt(key);
                if (value instanceof Double) {
                    bundle.putDouble(key, Double.valueOf(value.toString()));
                } else if (value instanceof Long) {
                    bundle.putLong(key, Long.valueOf(value.toString()));
                } else if (value instanceof Integer) {
                    bundle.putInt(key, Integer.valueOf(value.toString()));
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            }
        } catch (Exception e) {
        }
        return bundle;
    }

    /**
     * Sends only to Facebook, and is skipped while that logger is null.
     */
    public static void logEvent(String eventName, Bundle params) {
        if (appEventsLogger != null) {
            appEventsLogger.logEvent(eventName, params);
        }
    }

    /**
     * Sends only to Firebase, and is skipped while that instance is null.
     */
    public static void logFirebaseEvent(String eventName, Bundle params) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
        }
    }

    /**
     * Converts the JSON once and passes the same Bundle to both services.
     */
    public static void logEventWithJson(String eventName, String params) {
        Bundle bundle = jsonToBundle(params);
        if (appEventsLogger != null) {
            appEventsLogger.logEvent(eventName, bundle);
        }
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }
}
