/*
 * Holds one promoted app. It carries what to show and where to send users, the per-user state kept
 * across sessions (click count, promotion version and start time), and an installed flag refreshed
 * before each sort. getDisplayType and getAppName derive their results from these fields.
 */
package unnamed;

import org.json.JSONObject;

public class PromotionItem {
    public int order = 0;
    public String iconUrl = null;
    public JSONObject appLocalNames = null;
    public String packageName = null;
    public String downloadUrl = null;
    public boolean canHide = false;
    /**
     * Replaced by the server's device field when present; openPromotionUrl acts only on "android"
     * or "web".
     */
    public String platform = "android";
    public boolean isTheme = false;
    public boolean installed = false;
    public int promotionTime = 0;
    public int promotionType = 0;
    public int clickCount = 0;
    /**
     * -1 means no version seen yet. The first parsed version therefore differs and starts a new
     * promotion period.
     */
    public int promotionVer = -1;
    public long promotionStartTime = 0;

    /**
     * A promotion shows for promotionTime days from its start, using AppUtils.millisToDays. With a
     * day difference of 0, 1 or 2 and promotionTime 3, promotionType is returned; at 3, TYPE_NONE
     * is returned. Installed apps and TYPE_NONE items always give TYPE_NONE.
     */
    public int getDisplayType() {
        if(promotionType == TYPE_NONE || installed) return TYPE_NONE;
        if(AppUtils.millisToDays(System.currentTimeMillis()) - AppUtils.millisToDays(promotionStartTime) < promotionTime) {
            return promotionType;
        }
        return TYPE_NONE;
    }
    /**
     * getDisplayType returns promotionType unchanged, so server values outside these constants
     * pass through.
     */
    public static int TYPE_NONE = 0;
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;

    public PromotionItem(int order, String iconUrl, JSONObject appLocalNames, String packageName, String downloadUrl, boolean canHide) {
        this.order = order;
        this.iconUrl = iconUrl;
        this.appLocalNames = appLocalNames;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.canHide = canHide;
    }

    /**
     * Looks up the name for AppUtils.getLanguage() and falls back to "en" when that key is
     * missing. It returns an empty string when neither key exists or no names were given.
     */
    public String getAppName() {
        String strLangeName = "";

        if(appLocalNames != null) {
            try {
                strLangeName = appLocalNames.getString(AppUtils.getLanguage());
            } catch (Exception e) {
                try {
                    strLangeName = appLocalNames.getString("en");
                } catch (Exception exception) {
                }
            }
        }

        return strLangeName;
    }
}
