/*
 * Holds one weighted entry parsed from JSON: key, weight and full flag, plus a click area read
 * separately so that its absence leaves the other fields intact.
 */
package unnamed;

import org.json.JSONObject;

public class AdChannelItem {
    public String id = "7";
    public int weight = 0;
    public boolean full = false;
    public int clickArea = 0;

    public AdChannelItem() {
    }

    public AdChannelItem(JSONObject configObject) {
        try {
            this.id = configObject.getString("key");
            this.weight = configObject.getInt("weight");
            this.full = configObject.getBoolean("isFull");
        } catch (Exception ignored) {
        }

        try {
            this.clickArea = configObject.getInt("clickArea");
        } catch (Exception ignored) {
        }
    }
}
