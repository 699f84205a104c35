/*
 * Keeps the promotion list and each app's persisted per-user state. The constructor loads a JSON
 * cache keyed by package name from AppUtils storage, upgrading entries that are bare click counts
 * into objects. parseConfig feeds the server's app list to parsePromotions, which builds items,
 * skips this app and rejected ones, merges cached state, restarts the promotion period when the
 * version changes, and sorts. savePromotion writes one item's state into the cache and stores the
 * whole cache. sortPromotions refreshes installed flags and orders the items with
 * PromotionComparator.
 */
package unnamed;

import android.app.Activity;

import com.plugins.lib.base.NetWorkHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionStore {
    /**
     * Maps package name to clickCount, promotionVer and promotionStartTime. It is non-null after
     * construction and written out whole on each save.
     */
    private JSONObject cache = null;
    private Activity mActivity = null;
    private static String KEY_CLICK_COUNT = "clickCount";
    private static String KEY_PROMOTION_VER = "promotionVer";
    private static String KEY_PROMOTION_START_TIME = "promotionStartTime";

    /**
     * Null until the first parse. Later parses clear and refill the same list, so references
     * already returned by getPromotions see the new contents.
     */
    private ArrayList promotions = null;
    public ArrayList getPromotions() {
        return promotions;
    }

    /**
     * Filled by parseConfig. A value missing from a reply keeps its previous one, starting from 0,
     * 0 and 5.
     */
    private int cycleCount = 0;
    private int enabled = 0;
    private int maxPromotions = 5;

    private void parsePromotions(JSONArray arrItems) {
        if (promotions == null)
            promotions = new ArrayList<PromotionItem>();
        // Clearing first means a reply with no usable items leaves an empty list.
        // CrossPromotionManager.getPromotions then starts a new request.
        promotions.clear();

        if (arrItems != null) {
            try {
                for (int i = 0; i < arrItems.length(); i++) {
                    // A malformed entry stops the loop through the outer catch, keeping the items
                    // parsed so far. That happens when it is not an object or lacks packageName,
                    // appLocalNames, order, iconUrl, downloadUrl or canHide.
                    JSONObject jItem = (JSONObject) arrItems.get(i);
                    String strPackage = jItem.getString("packageName");
                    // The host app is never promoted to itself.
                    if (strPackage.equals(AppUtils.getPackageName(mActivity)))
                        continue;
                    JSONObject jAppNames = jItem.getJSONObject("appLocalNames");

                    PromotionItem item = new PromotionItem(
                            jItem.getInt("order"),
                            jItem.getString("iconUrl"),
                            jAppNames,
                            strPackage,
                            jItem.getString("downloadUrl"),
                            jItem.getBoolean("canHide")
                    );

                    // AppUtils.shouldShowApp decides visibility. Items it rejects are dropped
                    // without reading cached state.
                    if (AppUtils.shouldShowApp(mActivity, item)) {
                        promotions.add(item);

                        // load promotion data and add to item.
                        if (cache != null && cache.has(strPackage)) {
                            // Each cached field is read separately, so one missing key does not
                            // lose the others. Entries upgraded from a bare count have only
                            // clickCount.
                            try {
                                JSONObject cacheInfo = cache.getJSONObject(strPackage);
                                try {
                                    item.clickCount = cacheInfo.getInt(KEY_CLICK_COUNT);
                                } catch (Exception exception) {

                                }
                                try {
                                    item.promotionVer = cacheInfo.getInt(KEY_PROMOTION_VER);
                                } catch (Exception exception) {

                                }
                                try {
                                    item.promotionStartTime = cacheInfo.getLong(KEY_PROMOTION_START_TIME);
                                } catch (Exception exception) {
                                }
                            }catch (JSONException exception) {

                            }

                        }

                        // These five fields are all-or-nothing: if any key is missing or mistyped,
                        // none are applied. The item then keeps its defaults (platform android,
                        // type none) and its cached version.
                        try {
                            String strDevice = jItem.getString("device");
                            boolean isTheme = jItem.getBoolean("isTheme");
                            int promotionVer = jItem.getInt("promotionVer");
                            int promotionTime = jItem.getInt("promotionTime");
                            int promotionType = jItem.getInt("promotionType");

                            item.promotionTime = promotionTime;
                            item.promotionType = promotionType;
                            item.isTheme = isTheme;
                            item.platform = strDevice;

                            // A new server version restarts the promotion clock and is saved at
                            // once. Cached version 2 with server version 3 gives promotionVer 3
                            // and a start time of now; equal versions keep the cached start time.
                            if(item.promotionVer != promotionVer) {
                                item.promotionVer = promotionVer;
                                item.promotionStartTime = System.currentTimeMillis();
                                savePromotion(item);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after every parse, including a null array, so the list is always sorted by the time
        // parsing returns.
        this.sortPromotions();
    }

    public void savePromotion(PromotionItem item) {
        if(item != null) {
            try {
                JSONObject dictItem = new JSONObject();
                dictItem.put(KEY_CLICK_COUNT, item.clickCount);
                dictItem.put(KEY_PROMOTION_VER, item.promotionVer);
                dictItem.put(KEY_PROMOTION_START_TIME, item.promotionStartTime);
                // put replaces the package's whole entry, so all three fields are rewritten each
                // time.
                cache.put(item.packageName, dictItem);
            }catch (Exception e) {

            }
            // The cache is stored even if building the entry failed; in that case the unchanged
            // cache is written.
            AppUtils.setStoredString(AppUtils.getSettingsTable(), cache.toString());
        }
    }
    public void sortPromotions() {
        if(this.promotions != null) {
            //mark installed
            for(PromotionItem item : (ArrayList<PromotionItem>) promotions) {
                // Installed flags are recomputed on each sort, since apps can be installed or
                // removed between calls, and the comparator depends on them.
                item.installed = AppUtils.isInstalled(mActivity, item);
            }

            Collections.sort(promotions, new PromotionComparator(this));
        }
    }

    /**
     * Each section is read in its own try, with key names produced by NetWorkHelper.log1. A
     * missing or mistyped section leaves only its own field unchanged. Without an app list, the
     * previous promotions stay as they were.
     */
    public void parseConfig(JSONObject jResp) {
        try {
            JSONArray arrApps = jResp.getJSONArray(NetWorkHelper.log1(""));
            parsePromotions(arrApps);
        } catch (Exception e) {
        }

        try {
            JSONObject dictShow = jResp.getJSONObject(NetWorkHelper.log1(""));
            cycleCount = dictShow.getInt(NetWorkHelper.log1(""));
        } catch (Exception e) {
        }

        try {
            // The server's boolean is stored as 1 or 0.
            enabled = jResp.getBoolean(NetWorkHelper.log1("")) ? 1 : 0;
        } catch (Exception e) {
        }

        try {
            maxPromotions = jResp.getInt(NetWorkHelper.log1(""));
        } catch (Exception e) {
        }
    }

    public PromotionStore(Activity activity) {
        mActivity = activity;

        // A missing or unparsable stored string leaves an empty cache.
        String strItems = AppUtils.getStoredString(AppUtils.getSettingsTable());
        cache = new JSONObject();
        try {
            cache = new JSONObject(strItems);
        } catch (Exception e) {
            cache = new JSONObject();
        }

        try {
            // Migrates the older layout, where a package mapped to a bare click count: {"a.b": 4}
            // becomes {"a.b": {"clickCount": 4}}. For an entry that is already an object, getInt
            // throws and the entry is kept as it is.
            Iterator<String> iter = cache.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    int clickCount = cache.getInt(key);
                    JSONObject dictClickCount = new JSONObject();
                    dictClickCount.put(KEY_CLICK_COUNT, clickCount);
                    cache.put(key, dictClickCount);
                } catch (Exception ex) {

                }
            }
        } catch (Exception ex) {

        }
    }
}
