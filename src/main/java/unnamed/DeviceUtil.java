/*
 * Static device and app queries: language code, Wi-Fi MAC address, whether a package is installed,
 * the debuggable flag and network availability, plus logging gated on them. Each method that takes
 * a context returns a fallback (false, a fixed placeholder address, or no log) for a null context
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.Locale;
import java.util.Map;

public class DeviceUtil {

    /**
     * Returns the default locale's language, with Chinese split by country. zh with country CN
     * gives "zhs"; zh with any other country, including none, gives "zht".
     */
    public static String getLanguageCode() {
        String strLang = Locale.getDefault().getLanguage();
        String strCountry = Locale.getDefault().getCountry();

        if (strLang.equals("zh")) {    //for Chinese Language
            if (strCountry.equals("CN")) { //for simplified Chinese
                strLang += "s";
            } else { //othrewise for traditional Chinese
                strLang += "t";
            }
        }

        return strLang;
    }

    public static void logIfDebug(Context context, Map debugDevices, String tag, String msg) {
        // Logs only for a debuggable build on a device whose MAC address is a key of debugDevices.
        // A null map throws once the first two checks pass.
        if (context != null && isDebuggable(context) && debugDevices.containsKey(DeviceUtil.getMacAddress(context))) {
            Log.i(tag, msg);
        }
    }

    public static String getMacAddress(Context context) {
        // Placeholder returned when there is no context, no Wi-Fi service or no connection info.
        String strMacAddr = "00000000000";
        if (null == context) {
            return strMacAddr;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();

        if (wifiInfo == null) {
            return strMacAddr;
        }

        strMacAddr = wifiInfo.getMacAddress();
        return strMacAddr;
    }

    public static boolean isPackageInstalled(Context context, String targetPackage) {
        try {
            // Any lookup failure, including NameNotFoundException for an absent package or a null
            // context, gives false.
            context.getPackageManager().getPackageInfo(targetPackage, 0);
            return true;
        } catch (Exception e) {

        }

        return false;
    }

    public static boolean isDebuggable(Context context) {
        if (context == null)
            return false;
        ApplicationInfo appInfo = context.getApplicationInfo();
        // FLAG_DEBUGGABLE is set in the app's flags for debuggable builds.
        if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Only the active network is checked. isAvailable reports whether a connection is
        // possible, not that one is established.
        if (info != null && info.isAvailable()) {
            return true;
        }

        return false;
    }
}
