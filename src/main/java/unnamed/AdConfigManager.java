/*
 * Keeps the parsed ad configuration: per-type maps of AdConfig by channel, a shared list of
 * weighted entries, and interstitial pacing values. Data comes from the cached file through
 * loadCachedConfig or from direct calls to the three parse methods, and saveConfig writes raw JSON
 * back to that file. Callers then read channel maps, draw an entry with pickConfig, and gate
 * interstitials with isInterstitialCapped and tickCountdown.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigManager {
    /**
     * Static, so every instance and the static pickConfig share one list; parseWeightedConfigs
     * replaces its contents.
     */
    private static ArrayList<AdChannelItem> weightedConfigs = new ArrayList<>();
    private Activity mActivity;
    private Map<String, AdConfig> bannerAds = new HashMap<>();
    private Map<String, AdConfig> interstitialAds = new HashMap<>();
    private Map<String, AdConfig> nativeAds = new HashMap<>();
    private Map<String, AdConfig> nativeMenuAds = new HashMap<>();
    private Map<String, AdConfig> rewardVideoAds = new HashMap<>();
    private Map<String, AdConfig> interstitialVideoAds = new HashMap<>();

    private int bannerTimeCd = 30;
    private int interstitialCd = 1;
    /**
     * Minimum seconds between allowed interstitials; tickCountdown multiplies it by 1000 to
     * compare with millisecond timestamps.
     */
    private int interstitialTimeCd = 0;
    private int nativeMenuTimeCd = 0;
    private String configJson = "";

    private int interstitialCount = 0;
    private int interstitialCountdown = 0;
    private long lastInterstitialTime = 0;
    private long lastCheckTime = 0;

    public AdConfigManager(Activity activity) {
        this.mActivity = activity;
    }

    // Picks one entry at random, weighted by each entry's weight.
    public static AdChannelItem pickConfig() {
        AdChannelItem picked;
        // An empty list yields a fresh default entry, and a single entry is returned without a
        // draw.
        if (weightedConfigs.size() == 0) {
            picked = new AdChannelItem();
        } else if (weightedConfigs.size() == 1) {
            picked = weightedConfigs.get(0);
        } else {
            int totalWeight = 0;
            Iterator iterator = weightedConfigs.iterator();
            while (iterator.hasNext()) {
                AdChannelItem config = (AdChannelItem) iterator.next();
                totalWeight += config.weight;
            }
            // With weights 1 and 3 the total is 4 and the draw is 0 to 3; a draw of 0 returns the
            // first entry, and 1 through 3 return the second.
            int randomValue = (int) (totalWeight * Math.random());
            int accumulatedWeight = 0;
            iterator = weightedConfigs.iterator();
            while (iterator.hasNext()) {
                AdChannelItem config = (AdChannelItem) iterator.next();
                accumulatedWeight += config.weight;
                if (accumulatedWeight > randomValue) {
                    return config;
                }
            }
            picked = new AdChannelItem();
        }
        return picked;
    }

    /**
     * A channel not yet in the map is added only if its AdConfig is valid, while a channel already
     * there is updated in place and stays even if the new data marks it invalid. An entry without
     * a "channel" key is skipped without stopping the loop. Unknown types get a throwaway map, so
     * nothing is kept.
     */
    private void parseChannels(JSONArray channelArray, String adType) {
        if (channelArray != null) {
            Map<String, AdConfig> adMap = this.getAdMap(adType);
            for (int i = 0; i < channelArray.length(); i++) {
                try {
                    JSONObject channelObj = channelArray.getJSONObject(i);
                    String channelName = channelObj.getString("channel");
                    AdConfig existingConfig = adMap.get(channelName);
                    if (existingConfig == null) {
                        AdConfig config = new AdConfig(adType, channelObj);
                        if (config.isAvailable()) {
                            adMap.put(channelName, config);
                        }
                    } else {
                        existingConfig.updateFrom(channelObj);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns true once the count exceeds a positive interstitialNpv; otherwise it counts this
     * call and returns false. With interstitialNpv 2, calls return false three times, then true
     * until resetInterstitialCount; zero or below never caps.
     */
    public boolean isInterstitialCapped() {
        if (AdGlobalSettings.interstitialNpv > 0 && interstitialCount > AdGlobalSettings.interstitialNpv) {
            return true;
        } else {
            interstitialCount++;
            return false;
        }
    }

    public void resetInterstitialCount() {
        this.interstitialCount = 0;
    }

    /**
     * Unknown types get a new empty map on each call, so anything put into it is lost.
     */
    public Map<String, AdConfig> getAdMap(String adType) {
        switch (adType) {
            case "banner":
                return this.bannerAds;
            case "interstitial":
                return this.interstitialAds;
            case "native":
                return this.nativeAds;
            case "native_menu":
                return this.nativeMenuAds;
            case "rewardvideo":
                return this.rewardVideoAds;
            case "interstitialvideo":
                return this.interstitialVideoAds;
            default:
                return new HashMap<>();
        }
    }

    /**
     * Subtracts the elapsed amount; at zero or below, an interstitial is allowed only if
     * interstitialTimeCd seconds have passed since the last one, and then the countdown restarts
     * at interstitialCd. With interstitialCd 3 and timeSpent 1, at most every third call passes.
     */
    public boolean tickCountdown(int timeSpent) {
        interstitialCountdown -= timeSpent;
        if (interstitialCountdown <= 0) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastInterstitialTime >= (interstitialTimeCd * 1000)) {
                interstitialCountdown = interstitialCd;
                lastInterstitialTime = currentTime;
                return true;
            }
        }
        return false;
    }

    /**
     * All four cooldowns are read before any is assigned, so one missing key leaves all four
     * unchanged. The whole object is still stored as a string.
     */
    public void parseConfig(JSONObject configJson) {
        if (configJson != null) {
            try {
                int interstitialCdValue = configJson.getInt("interstitialCD");
                int interstitialTimeCdValue = configJson.getInt("interstitialTimeCD");
                int bannerTimeCdValue = configJson.getInt("bannerTimeCD");
                int nativeMenuTimeCdValue = configJson.getInt("nativeMenuTimeCD");
                this.interstitialCd = interstitialCdValue;
                this.interstitialTimeCd = interstitialTimeCdValue;
                this.bannerTimeCd = bannerTimeCdValue;
                this.nativeMenuTimeCd = nativeMenuTimeCdValue;
            } catch (Exception ignored) {
            }
            this.setConfigJson(configJson.toString());
        }
    }

    /**
     * Each type's array is parsed separately, and a missing array skips only that type.
     */
    public void parseAdChannels(JSONObject configJson) {
        if (configJson != null) {
            String[] adTypes = {"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"};
            int length = adTypes.length;
            for (int i = 0; i < length; ++i) {
                String adType = adTypes[i];

                try {
                    JSONArray channelArray = configJson.getJSONArray(adType);
                    this.parseChannels(channelArray, adType);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Applies the cached file's three sections in order: weighted entries, channel maps, then
     * cooldowns, with keys from NetWorkHelper.log1. Returns true only if every step succeeds; a
     * failure partway leaves the earlier sections applied.
     */
    public boolean loadCachedConfig() {
        String cachedData = AdGlobalSettings.readAdData(this.mActivity, AdGlobalSettings.getAdDataFileName());
        boolean success = false;
        try {
            JSONObject dataJson = new JSONObject(cachedData);
            JSONObject channelsData = dataJson.getJSONObject(NetWorkHelper.log1(""));
            JSONObject configData = dataJson.getJSONObject(NetWorkHelper.log1(""));
            String weightedData = dataJson.getString(NetWorkHelper.log1(""));
            this.parseWeightedConfigs(weightedData);
            this.parseAdChannels(channelsData);
            this.parseConfig(configData);
            success = true;
        } catch (Exception ignored) {
        }
        return success;
    }

    public void saveConfig(String dataJson) {
        if (!TextUtils.isEmpty(dataJson)) {
            AdGlobalSettings.saveAdData(this.mActivity, AdGlobalSettings.getAdDataFileName(), dataJson);
        }
    }

    public void setConfigJson(String json) {
        this.configJson = json;
    }

    /**
     * The shared list is cleared only after the string parses as an array, so invalid input keeps
     * the old entries, and weights of zero or below are dropped. A bad element stops the loop and
     * keeps the entries added before it.
     */
    public void parseWeightedConfigs(String jsonConfigs) {
        try {
            JSONArray configArray = new JSONArray(jsonConfigs);
            int length = configArray.length();
            weightedConfigs.clear();
            for (int i = 0; i < length; i++) {
                JSONObject configObj = configArray.getJSONObject(i);
                AdChannelItem config = new AdChannelItem(configObj);
                if (config.weight > 0) {
                    weightedConfigs.add(config);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public int getBannerTimeCd() {
        return this.bannerTimeCd;
    }

    public String getConfigJson() {
        return this.configJson;
    }
}
