/*
 * Describes one ad channel for one ad type, filled from a JSON object and read back through
 * getters. The constructor and later refreshes both go through updateFrom, so one instance can be
 * updated in place as newer JSON arrives.
 */
package unnamed;

import org.json.JSONObject;

public class AdConfig {
    private String adType = "";
    private String channel = "";
    private String adId = "";
    private int weight = 0;
    private boolean valid = true;
    private int interval = 0;
    private double ecpm = 0.0D;
    private int fill = 0;

    /**
     * The given type is only a default; a "type" key in the JSON replaces it.
     */
    public AdConfig(String adType, JSONObject configObject) {
        this.adType = adType;
        this.updateFrom(configObject);
    }

    public double getEcpm() {
        return this.ecpm;
    }

    /**
     * Each key is read in its own try, so a missing or mistyped key keeps that field's current
     * value instead of stopping the rest, and a null object changes nothing. For example, JSON
     * holding only "weight": 5 updates weight and leaves channel, ecpm and the other fields as
     * they were.
     */
    public void updateFrom(JSONObject configObject) {
        if (configObject != null) {
            try {
                this.adType = configObject.getString("type");
            } catch (Exception ignored) {
            }

            try {
                this.channel = configObject.getString("channel");
            } catch (Exception ignored) {
            }

            try {
                this.adId = configObject.getString("adID");
            } catch (Exception ignored) {
            }

            try {
                this.weight = configObject.getInt("weight");
            } catch (Exception ignored) {
            }

            try {
                this.interval = configObject.getInt("interval");
            } catch (Exception ignored) {
            }

            try {
                this.ecpm = configObject.getDouble("ecpm");
            } catch (Exception ignored) {
            }

            try {
                this.valid = configObject.getBoolean("valid");
            } catch (Exception ignored) {
            }

            try {
                this.fill = configObject.getInt("fill");
            } catch (Exception ignored) {
            }
        }

    }

    public String getAdType() {
        return this.adType;
    }

    public int getInterval() {
        return this.interval;
    }

    public boolean isAvailable() {
        return this.valid;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getFill() {
        return this.fill;
    }

    public String getAdId() {
        return this.adId;
    }

    public int getWeight() {
        return this.weight;
    }
}
