// Stand-in for the Firebase SDK (not the real one): called members only; nothing is sent or fetched.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No network: the fetch never completes. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return new Task<Void>();
    }

    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
