/*
 * Process-wide ad settings and helpers, all kept in static fields, so every caller shares one
 * copy. parseConfig overwrites the fields from a JSON configuration key by key, and loadPrefs and
 * savePrefs move the two play fields to and from SharedPreferences. Ad adapters read the fields
 * directly; for example, the AdMob interstitial refresh reads loadVideoMaxTime. The remaining
 * helpers read and write ad-data files in the app's files directory, send analytics events to
 * AppsFlyer and AnalyticsLogger, place banners and views in a RelativeLayout, and compute an MD5
 * hex digest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.appsflyer.AppsFlyerLib;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdGlobalSettings {
    public static int cacheDelay = 10;
    public static int tryCacheTimes = 0;
    public static int delayToChangeText = 5;
    public static int bannerRefreshTime = 60;
    public static int aolBannerRefreshTime = 30;
    public static int nativeAdsCloseTime = 3;
    public static int nativeTemplateId = 1;
    /**
     * Stays -1 unless parseConfig reads "interstitialNPV".
     */
    public static int interstitialNpv = -1;
    /**
     * Counted in refresh ticks: an AdMob interstitial load that has waited more than this many
     * ticks gets one error callback.
     */
    public static int loadVideoMaxTime = 30;
    public static int nativeClickMode = 3;
    public static int taggedNativeClickMode = 3;
    public static int menuClickMode = 3;
    public static int taggedMenuClickMode = 3;
    /**
     * Milliseconds: 300000 is 300 seconds. parseConfig stores the configured seconds times 1000.
     */
    public static long discardBanner = 300000L;
    public static long discardInterstitial = 300000L;
    public static long discardNative = 300000L;
    public static long discardMenu = 300000L;
    public static long discardVideo = 300000L;
    public static long discardRewardVideo = 300000L;
    public static int elderPlaySeconds = 1800;
    public static int playSeconds = 0;
    public static boolean playerTag = false;
    private static boolean videoFlag = false;
    /**
     * getCurrentKey picks one entry by keyIndex.
     */
    private static final String[] encodedKeys = new String[]{
            "1O4OEH8BOADxDoiVUNR1Pbp0Jicxr1aio6TViL8Q5s2ArQtT"
            ,
            "rJ8Ud0Sg3chS/JuI3uADsfAGvBLjatKCJk5ZD3kRlr2cSw/RdiWtb7wYTZ8="};
    public static int keyIndex = 0;

    public static String getAdDataFileName() {
        return "ad_data";
    }

    /**
     * An index outside the array throws inside the try and yields the empty string.
     */
    public static String getCurrentKey() {
        String key = "";
        try {
            key = encodedKeys[keyIndex];
        } catch (Exception ignored) {
        }
        return key;
    }

    public static boolean isVideoFlagSet() {
        return videoFlag;
    }

    public static String readAdData(Activity activity, String fileName) {
        // The file sits in the app's private files directory and is read through
        // FileUtil.readEncryptedFile.
        String fullPath = activity.getFilesDir().getPath() + "/" + fileName;
        return FileUtil.readEncryptedFile(fullPath);
    }

    public static void trackClick(Activity activity, String adType, String adSource) {
        Map<String, Object> eventData = new HashMap<>();
        // Only the first 5 hex characters of the source's MD5 go to AppsFlyer, as the channel and
        // as the event-name suffix. For example, adType "banner" gives "banner_" plus those 5
        // characters. If hashing fails, md5 returns "default" and the suffix becomes "defau".
        String md5Hash = md5(adSource).substring(0, 5);
        eventData.put("channel", md5Hash);
        AppsFlyerLib.getInstance().trackEvent(activity, adType + "_" + md5Hash, eventData);
        // Firebase gets the plain source, not the hash.
        Bundle firebaseData = new Bundle();
        firebaseData.putString("type", adType);
        firebaseData.putInt("value", 1);
        firebaseData.putString("channel", adSource);
        AnalyticsLogger.logFirebaseEvent("click_ad", firebaseData);
        // The same bundle is sent a second time under another event name.
        AnalyticsLogger.logEvent("fb_mobile_add_to_cart", firebaseData);
    }

    /**
     * Does nothing for a null view. A null or "none" style hides the view. Any other style
     * replaces its layout params with full width, wrap height, centered and pinned to the parent
     * bottom, with bottomMargin in pixels, so rules set earlier are lost.
     */
    public static void setBannerLayout(View bannerView, int bottomMargin, String layoutStyle) {
        if (bannerView != null) {
            if (layoutStyle != null && !layoutStyle.equals("none")) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                bannerView.setVisibility(View.VISIBLE);
                layoutParams.bottomMargin = bottomMargin;
                bannerView.setLayoutParams(layoutParams);
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }
    }

    public static void setViewAlignment(View targetView, String alignmentStyle) {
        if (targetView != null) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) targetView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // A null style hides the view and leaves its params unapplied.
            if (alignmentStyle == null) {
                targetView.setVisibility(View.GONE);
            } else {
                targetView.setVisibility(View.VISIBLE);
                // Matching is by case-sensitive substring, so one style can name several edges.
                // "top|left" sets top and left and clears bottom and right, since a rule value of
                // 0 removes that rule.
                if (alignmentStyle.contains("bottom")) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                }
                if (alignmentStyle.contains("top")) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                }
                if (alignmentStyle.contains("left")) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                }
                if (alignmentStyle.contains("right")) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                }
                // "none" hides the view, yet the edge rules computed above are still applied.
                if (alignmentStyle.contains("none")) {
                    targetView.setVisibility(View.GONE);
                }
                targetView.setLayoutParams(layoutParams);
            }
        }
    }

    public static boolean saveAdData(Activity activity, String fileName, String jsonData) {
        String fullPath = activity.getFilesDir().getPath() + "/" + fileName;
        // Returns whatever FileUtil.writeEncryptedFile reports.
        return FileUtil.writeEncryptedFile(fullPath, jsonData);
    }

    public static void trackEvent(Activity activity, String eventName) {
        // The event name goes to both AppsFlyer and AnalyticsLogger with no parameters.
        AppsFlyerLib.getInstance().trackEvent(activity, eventName, null);
        AnalyticsLogger.logEventWithJson(eventName, null);
    }

    /**
     * Same Firebase bundle shape as trackClick, but nothing goes to AppsFlyer here.
     */
    public static void trackImpression(Activity activity,
                                       String adType,
                                       String adSource) {
        Bundle firebaseData = new Bundle();
        firebaseData.putString("type", adType);
        firebaseData.putInt("value", 1);
        firebaseData.putString("channel", adSource);
        AnalyticsLogger.logFirebaseEvent("impression_ad", firebaseData);
        AnalyticsLogger.logEvent("fb_mobile_add_to_wishlist", firebaseData);
    }

    /**
     * Returns the 32-character lowercase hex MD5 of input's default-charset bytes. It returns
     * "default" when hashing fails, including for a null input, whose getBytes throws inside the
     * try.
     */
    public static String md5(String input) {
        String md5Result;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(input.getBytes());
            StringBuffer hexString = new StringBuffer();
            byte[] digestBytes = digester.digest();
            for (int i = 0; i < digestBytes.length; ++i) {
                // Java bytes are signed, so -1 becomes 255 and prints "ff".
                int unsignedByte = digestBytes[i];
                if (unsignedByte < 0) {
                    unsignedByte += 256;
                }
                // Pads single-digit values, so 10 gives "0a" and each byte keeps two characters.
                if (unsignedByte < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(unsignedByte));
            }
            md5Result = hexString.toString();
        } catch (Exception ignored) {
            md5Result = "default";
        }
        return md5Result;
    }

    public static void loadPrefs(Context context) {
        // A null context leaves both fields unchanged, and absent keys give 0 and false.
        if (context != null) {
            SharedPreferences prefs =
                    context.getSharedPreferences("w", Context.MODE_PRIVATE);
            playSeconds = prefs.getInt("config001_1", 0);
            playerTag = prefs.getBoolean("player_tag_1", false);
        }
    }

    public static void savePrefs(Context context) {
        if (context != null) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("w", Context.MODE_PRIVATE).edit();
            editor.putInt("config001_1", playSeconds);
            editor.putBoolean("player_tag_1", playerTag);
            // apply writes in the background and reports no failure.
            editor.apply();
        }
    }

    public static void setVideoFlag(boolean enabled) {
        videoFlag = enabled;
    }

    /**
     * Invalid JSON returns before any field changes. Each key sits in its own try, so a missing or
     * non-numeric key keeps that field's current value and does not stop the keys after it.
     */
    public static void parseConfig(String jsonString) {
        JSONObject configJson;
        try {
            configJson = new JSONObject(jsonString);
        } catch (Exception ignored) {
            return;
        }
        try {
            cacheDelay = configJson.getInt("delayToNextCache");
        } catch (Exception ignored) {
        }

        try {
            tryCacheTimes = configJson.getInt("tryCacheTimes");
        } catch (Exception ignored) {
        }

        try {
            delayToChangeText = configJson.getInt("delayToChangeText");
        } catch (Exception ignored) {
        }

        try {
            int bannerTime = configJson.getInt("bannerRefreshTime");
            // Only values above 10 are taken: 5 is ignored, 30 is stored.
            if (bannerTime > 10) {
                bannerRefreshTime = bannerTime;
            }
        } catch (Exception ignored) {
        }

        try {
            int aolBannerTime = configJson.getInt("aolBannerRefreshTime");
            if (aolBannerTime > 10) {
                aolBannerRefreshTime = aolBannerTime;
            }
        } catch (Exception ignored) {
        }

        try {
            // Taken as is, with no range check, as are all fields outside the refresh and discard
            // keys.
            interstitialNpv = configJson.getInt("interstitialNPV");
        } catch (Exception ignored) {
        }

        try {
            loadVideoMaxTime = configJson.getInt("loadVideoMaxTime");
        } catch (Exception ignored) {
        }

        try {
            nativeAdsCloseTime = configJson.getInt("nativeAdsCloseTime");
        } catch (Exception ignored) {
        }

        try {
            // The int widens to long before multiplying, so large values cannot overflow. 600
            // passes the check above 300 and stores 600000, while 300 itself is ignored.
            long discardBannerTime = configJson.getInt("discardBanner");
            if (discardBannerTime > 300L) {
                discardBanner = discardBannerTime * 1000L;
            }
        } catch (Exception ignored) {
        }

        try {
            long discardInterstitialTime = configJson.getInt("discardInterstitial");
            if (discardInterstitialTime > 300L) {
                discardInterstitial = discardInterstitialTime * 1000L;
            }
        } catch (Exception ignored) {
        }

        try {
            long discardNativeTime = configJson.getInt("discardNative");
            if (discardNativeTime > 300L) {
                discardNative = discardNativeTime * 1000L;
            }
        } catch (Exception ignored) {
        }

        try {
            long discardMenuTime = configJson.getInt("discardMenu");
            if (discardMenuTime > 300L) {
                discardMenu = discardMenuTime * 1000L;
            }
        } catch (Exception ignored) {
        }

        try {
            long discardVideoTime = configJson.getInt("discardVideo");
            if (discardVideoTime > 300L) {
                discardVideo = discardVideoTime * 1000L;
            }
        } catch (Exception ignored) {
        }

        try {
            long discardRewardVideoTime = configJson.getInt("discardRewardVideo");
            if (discardRewardVideoTime > 300L) {
                discardRewardVideo = discardRewardVideoTime * 1000L;
            }
        } catch (Exception ignored) {
        }

        try {
            elderPlaySeconds = configJson.getInt("config001");
        } catch (Exception ignored) {
        }

        try {
            nativeTemplateId = configJson.getInt("nativeTemplateId");
        } catch (Exception ignored) {
        }

        try {
            // The click modes come from numbered keys: config002 and config003 for native,
            // config004 and config005 for menu.
            nativeClickMode = configJson.getInt("config002");
        } catch (Exception ignored) {
        }

        try {
            taggedNativeClickMode = configJson.getInt("config003");
        } catch (Exception ignored) {
        }

        try {
            menuClickMode = configJson.getInt("config004");
        } catch (Exception ignored) {
        }

        try {
            taggedMenuClickMode = configJson.getInt("config005");
        } catch (Exception ignored) {
        }

    }
}
