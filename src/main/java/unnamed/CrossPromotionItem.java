/*
 * Holds one promotion entry parsed from JSON. Fields are read in order inside one try block, so
 * the first missing or mistyped key leaves that field and all later ones at their defaults.
 */
package unnamed;

import org.json.JSONObject;

public class CrossPromotionItem {

    public String key = "";
    public int weight = 1;
    public String downloadUrl = "";
    public String displayUrl = "";
    public String packageName = "";

    public CrossPromotionItem(JSONObject json) {
        try {
            key = json.getString("key");
            weight = json.getInt("weight");
            downloadUrl = json.getString("downloadUrl");
            displayUrl = json.getString("displayUrl");
            packageName = json.getString("packageName");
        } catch (Exception ignored) {
        }
    }
}
