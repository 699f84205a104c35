/*
 * Starts a background thread named flow for a URL, but only when the device reports a connected
 * network; otherwise it just logs. The URL is passed only through the static pendingUrl field,
 * which each launch overwrites.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class FlowStarter {

    public static String pendingUrl;

    public static void launchFlow(Activity activity, String url) {
        if (!isNetworkAvailable(activity)) {
            Log.d("TAG", "network error!");
            return;
        }
        // Set before start so the value is in place when the thread begins.
        pendingUrl = url;
        Thread thread = new FlowThread();
        thread.setName("flow");
        thread.start();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network or when it is not yet connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
