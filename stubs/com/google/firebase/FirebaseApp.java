// Stand-in for the Firebase SDK (not the real one): called members only; nothing is sent or fetched.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
