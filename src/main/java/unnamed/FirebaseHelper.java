/*
 * Wraps Firebase Analytics and Remote Config behind static calls. init should run once with a
 * context so that getRemoteConfigString can see fetched values. It initialises the Firebase app,
 * caches the analytics instance and starts a remote-config fetch whose completion listener
 * activates the results.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseHelper {
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void setUserProperty(Context ctx, String key, String value) {
        // The analytics instance is fetched lazily here, so user properties can be set even if
        // init was never called.
        if(mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
        }
        mFirebaseAnalytics.setUserProperty(key, value);
    }

    public static String getRemoteConfigString(String key) {
        // Any Remote Config error gives an empty string, which CrossPromotionManager treats as no
        // override.
        try {
            return FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception exception) {

        }

        return "";
    }

    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Cache expiration is 60 seconds: a cached result younger than that is reused instead of
        // fetching again.
        Task<Void>task =  remoteConfig.fetch(60L);
        task.addOnCompleteListener(new RemoteConfigFetchListener());
    }
}
