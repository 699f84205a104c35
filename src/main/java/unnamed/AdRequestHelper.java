/*
 * Parses a placement description and builds a JSON bid request for a header-bidding ad load.
 * loadBid checks its inputs and reads the placement fields from the JSON string. When header
 * bidding is on, it starts a BidRequestTask on a new thread with those fields and the callback.
 * buildBidRequest turns a placement type and its IDs into the request text. The advertising ID is
 * fetched once and kept in a static field that every later call reuses. Failures are swallowed:
 * loadBid reports them to the callback, and buildBidRequest returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.facebook.ads.AdSize;
import com.facebook.ads.BidderTokenProvider;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdRequestHelper {

    /**
     * Returns without calling any callback method when context or bidCallback is null, or when
     * json is null or empty.
     */
    public static void loadBid(final Context context, final String json, final String type, final BidCallback bidCallback) {

        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(json)) {
            return;
        }

        if (bidCallback == null) {
            return;
        }

        String placementID, appID, platformID, customID;
        boolean headBidding, extraFill = false;

        try {

            // placementID, appID, platformID, customID and isHeaderBidding are required, because
            // getString and getBoolean throw when a key is missing and that lands in the catch.
            // Only extraFill is optional and defaults to false.
            JSONObject bidInfo = new JSONObject(json);

            placementID = bidInfo.getString("placementID");
            appID = bidInfo.getString("appID");
            platformID = bidInfo.getString("platformID");
            customID = bidInfo.getString("customID");
            headBidding = bidInfo.getBoolean("isHeaderBidding");
            extraFill = bidInfo.optBoolean("extraFill", false);
        } catch (Exception e) {
            // On a parse failure the whole input string, not a placement ID, is handed to
            // onBidFailed.
            bidCallback.onBidFailed(json);
            return;
        }

        // A placement with header bidding off is reported as a failed bid carrying its placement
        // ID. BidResponseListener then loads that ID without markup.
        if (!headBidding) {
            bidCallback.onBidFailed(placementID);
            return;
        }

        // The request runs on a new thread instead of the caller's. BidResponseListener posts its
        // follow-up loads with runOnUiThread.
        new Thread(new BidRequestTask(context, type, placementID, appID, platformID, customID, bidCallback, extraFill)).start();
    }

    /**
     * Kept for the life of the process once fetched. If the ID client yields null or a null ID,
     * the field stays null and the next call asks again.
     */
    private static String advertisingId;

    /**
     * Returns the serialized request, or null when any step throws, for example a package lookup
     * failure, an advertising ID failure or a JSON error. A null type throws in the switch and
     * also gives null. A type with no case in the second switch gives a request with no imp entry.
     */
    static String buildBidRequest(Context context, String type, String placementID, String appID, String bidderAppID, String lineItemID) {

        String json = null;

        try {

            int w = 0, h = 0;
            AdSize adSize = null;

            // Both native types use -1 for width and height. Banner takes the BANNER_320_50 size.
            // Interstitial, and every type without a case here, keeps 0 by 0.
            switch (type) {
                case "native":
                    w = -1;
                    h = -1;
                    break;
                case "native_menu":
                    w = -1;
                    h = -1;
                    break;
                case "banner":
                    adSize = AdSize.BANNER_320_50;
                    break;
                case "interstitial":
                    break;
            }

            if (adSize != null) {
                w = adSize.getWidth();
                h = adSize.getHeight();
            } else {
                adSize = new AdSize(w, h);
            }

            // getPackageInfo throws when the package cannot be found, which ends in the catch and
            // a null result.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (advertisingId == null) {
                // getAdvertisingIdInfo throws when called on the main thread, which would make
                // this method return null. Callers must run it on a background thread.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingId = adInfo != null ? adInfo.getId() : null;
            }

            final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            // Fields follow the OpenRTB bid request layout. id is the line item ID. app carries
            // the package name and version, with appID as the publisher id. device carries the
            // HTTP user agent, advertising ID, maker, model, OS release and screen size in pixels.
            // user.buyeruid carries the Facebook bidder token, and ext.platformid carries
            // bidderAppID.
            JSONObject requestObj = newJsonObject()
                    .put("id", lineItemID)
                    .put("app", newJsonObject()
                            .put("bundle", packageInfo.packageName)
                            .put("ver", packageInfo.versionName)
                            .put("publisher", newJsonObject()
                                    .put("id", appID)
                            )
                    )
                    .put("device", newJsonObject()
                            .put("ua", System.getProperty("http.agent"))
                            .put("ifa", advertisingId)
                            .put("make", Build.MANUFACTURER)
                            .put("model", Build.MODEL)
                            .put("os", "Android")
                            .put("osv", Build.VERSION.RELEASE)
                            .put("h", metrics.heightPixels)
                            .put("w", metrics.widthPixels))
                    .put("user", newJsonObject().put("buyeruid", BidderTokenProvider.getBidderToken(context)))
                    .put("at", 1)
                    .put("tmax", 500)
                    .put("ext", newJsonObject().put("platformid", bidderAppID));

            // Each case adds a one-element imp array whose tagid is placementID and whose id is
            // lineItemID. Only the media object differs between cases.
            switch (type) {

                case "native":
                case "native_menu":

                    // Native imps carry w = -1 and h = -1 from the first switch.
                    requestObj.put(
                            "imp",
                            newImpArray()
                                    .put(newJsonObject()
                                            .put("tagid", placementID)
                                            .put("id", lineItemID)
                                            .put("native", newJsonObject()
                                                    .put("h", h)
                                                    .put("w", w)
                                            )
                                    )
                    );

                    break;

                case "banner":

                    // Banner imps carry the width and height copied from the BANNER_320_50 size.
                    requestObj.put(
                            "imp",
                            newImpArray()
                                    .put(newJsonObject()
                                            .put("tagid", placementID)
                                            .put("id", lineItemID)
                                            .put("banner", newJsonObject()
                                                    .put("h", h)
                                                    .put("w", w)
                                            )
                                    )
                    );

                    break;

                case "interstitial":

                    // instl is set to 1 here, and the banner object gets w = 0 and h = 0 because
                    // the first switch leaves them unset for this type.
                    requestObj.put("imp",
                            newImpArray().put(newJsonObject()
                                    .put("tagid", placementID)
                                    .put("id", lineItemID)
                                    .put("instl", 1)
                                    .put("banner", newJsonObject().put("h", h).put("w", w))
                            )
                    );

                    break;

                case "interstitialvideo":

                    // interstitialvideo has no case in the first switch, so w and h are 0 here.
                    // linearity is 1 for this type and 2 for rewardvideo.
                    requestObj.put(
                            "imp",
                            newImpArray()
                                    .put(newJsonObject()
                                            .put("tagid", placementID)
                                            .put("id", lineItemID)
                                            .put("video",
                                                    newJsonObject().put("h", h).put("w", w).put("linearity", 1)
                                            )
                                    )
                    );

                    break;

                case "rewardvideo":

                    requestObj.put(
                            "imp",
                            newImpArray()
                                    .put(newJsonObject()
                                            .put("tagid", placementID)
                                            .put("id", lineItemID)
                                            .put("video",
                                                    newJsonObject().put("h", h).put("w", w).put("linearity", 2)
                                            )
                                    )
                    );

                    break;
            }

            json = requestObj.toString();

        } catch (Exception ignored) {
        }

        return json;
    }

    private static JSONObject newJsonObject() {
        return new JSONObject();
    }

    private static JSONArray newImpArray() {
        return new JSONArray();
    }

}
