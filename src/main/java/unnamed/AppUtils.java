/*
 * Static helpers shared by the promotion screens: they pick a stored key string by index, cache a
 * language code, decide whether a promoted app should be listed, test connectivity, and read or
 * write encrypted values through FileUtil under a shared key prefix. All state sits in static
 * fields, so every caller in the process sees the same language, key index and prefix.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    private static String language = null;
    /**
     * Private and read only by getEncryptedKey, which picks an entry with keyIndex.
     */
    private static final String[] encryptedKeys = {
            "vqHWPLhrosJgsNwxongi12JEW7UBAOHKkI4tgN21yYM1g/SBwo/Ef5HBWfyZLFmebqfIoQ==",
            "HW/BcTECWqJlbtFeqRCp5+mfFje6qe/K2w1e1Xa2sm3EFZcq1cjUuXwcBUlA+QFc9XoXmg=="
    };

    /**
     * Public and mutable; any value outside 0..1 makes getEncryptedKey fall back to an empty
     * string instead of throwing.
     */
    public static int keyIndex = 0;

    public static String getEncryptedKey() {
        String key = "";
        // An out-of-range keyIndex throws ArrayIndexOutOfBoundsException, which is swallowed so
        // the method returns the initial empty value.
        try {
            key = encryptedKeys[keyIndex];
        } catch (Exception e) {
        }
        return key;
    }

    public static String getLanguage() {
        // The strings "null" and "nil" count as unset, like a real null, so the device language is
        // fetched; the result is cached until setLanguage replaces it.
        if (language == null || language.equals("null") || language.equals("nil")) {
            language = DeviceUtil.getLanguageCode();
        }
        return language;
    }

    public static void setLanguage(String language) {
        AppUtils.language = language;
    }

    /**
     * Prepended to every key used by getStoredString and setStoredString. It must be set the same
     * way before reads as before writes, or keys will differ.
     */
    private static String keyPrefix = "";

    public static void setKeyPrefix(String keyPrefix) {
        AppUtils.keyPrefix = keyPrefix;
    }

    private static String getKeyPrefix() {
        return keyPrefix;
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }

    public static boolean isInstalled(Activity activity, PromotionItem item) {
        return DeviceUtil.isPackageInstalled(activity, item.packageName);
    }

    /**
     * Integer division truncates: 172,800,000 ms gives 2 days, and 86,399,999 ms gives 0.
     */
    public static long millisToDays(long millis) {
        return millis / 1000 / 60 / 60 / 24;
    }

    /**
     * A null item is never shown; an item with canHide set is hidden only when its package is
     * already installed, and every other item is shown.
     */
    public static boolean shouldShowApp(Activity activity, PromotionItem item) {
        if (item == null)
            return false;
        if (item.canHide && isInstalled(activity, item))
            return false;
        return true;
    }

    public static boolean setStoredString(String key, String value) {
        return FileUtil.writeEncryptedFile(getKeyPrefix() + key, value);
    }

    public static boolean isNetworkAvailable(Activity activity) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getSystemService can return null, and then the device is reported as offline.
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // 判断NetworkInfo对象是否为空 并且能否连接到网络
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            } else {
                // Reached both when there is no active network and when the active one reports it
                // is not available.
                return false;
            }
        }
    }

    public static String getSettingsTable() {
        return "system_setting";
    }

    public static String getStoredString(String key) {
        return FileUtil.readEncryptedFile(getKeyPrefix() + key);
    }
}
