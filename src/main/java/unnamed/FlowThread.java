/*
 * Fetches the URL in FlowStarter.pendingUrl once on this thread and logs only the response code or
 * the exception it hit.
 */
package unnamed;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests FlowStarter.pendingUrl once, off the main thread.
 */
public class FlowThread extends Thread {

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(FlowStarter.pendingUrl).openConnection();
            // Both timeouts are 10000 ms, so a stalled connect or response read ends in the catch
            // after ten seconds instead of holding the thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            Log.d("TAG", "flow response " + connection.getResponseCode());
        } catch (Exception e) {
            Log.d("TAG", "flow failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
