/*
 * Holds live ad adapters per ad type, keyed by channel, and chooses which one to show. fillAds
 * builds adapters from AdConfig maps and registers each with AdRefresher, while pickAd and showAd
 * choose among them by availability, price and priority. The lifecycle methods forward activity
 * events to every adapter. Banner and native displays are also kept in lists so that the previous
 * one can be hidden.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdPoolManager {
    private Map<String, AdAdapter> bannerAds = new HashMap<>();
    private Map<String, AdAdapter> interstitialAds = new HashMap<>();
    private Map<String, AdAdapter> nativeAds = new HashMap<>();
    private Map<String, AdAdapter> nativeMenuAds = new HashMap<>();
    private Map<String, AdAdapter> rewardVideoAds = new HashMap<>();
    private Map<String, AdAdapter> interstitialVideoAds = new HashMap<>();
    /**
     * Shown ads per display type, in order; showAd hides the last entry before adding a new one,
     * and only onDestroy clears these lists.
     */
    private ArrayList<AdHolder> bannerList = new ArrayList<>();
    private ArrayList<AdHolder> nativeList = new ArrayList<>();
    private ArrayList<AdHolder> nativeMenuList = new ArrayList<>();

    /**
     * fill must be zero or above when playerTag is set and zero or below otherwise, so a fill of 0
     * passes either way. Video types then pass regardless of the valid flag, and other types need
     * it.
     */
    private boolean isEligible(AdConfig config) {
        if (config != null) {
            boolean matchesTag;
            if (AdGlobalSettings.playerTag) {
                matchesTag = config.getFill() >= 0;
            } else {
                matchesTag = config.getFill() <= 0;
            }
            if (matchesTag) {
                if (!"interstitialvideo".equals(config.getAdType()) && !"rewardvideo".equals(config.getAdType())) {
                    return config.isAvailable();
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new list copied from the type's map and sorted by descending price; changing the
     * list does not touch the map.
     */
    public ArrayList<AdAdapter> getSortedAds(String adType) {
        ArrayList<AdAdapter> adList = new ArrayList<>();
        Map<String, AdAdapter> adMap = this.getAdMap(adType);
        for (AdAdapter ad : adMap.values()) {
            adList.add(ad);
        }
        Collections.sort(adList, new AdEcpmComparator(this));
        return adList;
    }

    /**
     * Creates at most one adapter per channel, skipping channels already mapped, ineligible
     * configs and null results from AdapterFactory. Each new adapter is initialised with the
     * activity and layout, registered with AdRefresher and stored; with autoLoad it then gets
     * onAdEvent with null. This method is synchronized with the lifecycle methods.
     */
    public synchronized void fillAds(String adType, Map configs, Activity activity, RelativeLayout layout, boolean autoLoad) {
        Map<String, AdAdapter> adMap = this.getAdMap(adType);
        for (AdConfig config : (Collection<AdConfig>) configs.values()) {
            String channel = config.getChannel();
            if (isEligible(config) && (adMap.get(channel) == null)) {
                AdAdapter adapter = AdapterFactory.create(config);
                if (adapter != null) {
                    adapter.init(activity, layout);
                    AdRefresher.addTask(adapter);
                    adMap.put(channel, adapter);
                    if (autoLoad) {
                        adapter.onAdEvent(null);
                    }
                }
            }
        }
    }

    /**
     * Only banner, native and native_menu are handled, and other types return at once. If no ad is
     * picked nothing changes, so the current one stays visible.
     */
    public void showAd(String adType, Object[] params) {
        ArrayList<AdHolder> targetList;
        if ("banner".equals(adType)) {
            targetList = this.bannerList;
        } else if ("native".equals(adType)) {
            targetList = this.nativeList;
        } else {
            if (!"native_menu".equals(adType)) {
                return;
            }
            targetList = this.nativeMenuList;
        }
        AdAdapter ad = this.pickAd(adType);
        if (ad != null) {
            if (targetList.size() > 0) {
                AdHolder lastHolder = targetList.get(targetList.size() - 1);
                lastHolder.adapter.hide();
            }
            // The holder is appended rather than replaced, so the list keeps every ad shown since
            // the last onDestroy.
            targetList.add(new AdHolder(ad, params));
            ad.onAdEvent(params);
        }
    }

    // Prefers ready ads, keeps those with the highest ecpm, then picks one weighted by priority.
    public AdAdapter pickAd(String adType) {
        AdAdapter selectedAd = null;
        Map<String, AdAdapter> adMap = this.getAdMap(adType);
        if (adMap != null) {
            ArrayList<AdAdapter> readyAds = new ArrayList<>();
            ArrayList<AdAdapter> candidateAds = new ArrayList<>();
            Iterator iterator = adMap.values().iterator();
            while (iterator.hasNext()) {
                AdAdapter ad = (AdAdapter) iterator.next();
                // Adapters reporting "true" are preferred, and "overTimer" ones are used only when
                // none report "true"; any other value leaves the ad out.
                String availability = ad.getAvailability();
                if (availability.equals("true")) {
                    readyAds.add(ad);
                } else if (availability.equals("overTimer")) {
                    candidateAds.add(ad);
                }
            }
            if (readyAds.size() != 0) {
                candidateAds = readyAds;
            }
            if (candidateAds.size() != 0) {
                if (candidateAds.size() == 1) {
                    selectedAd = candidateAds.get(0);
                } else {
                    // Sorted from highest price, so the first ad sets maxPrice and only ads at
                    // that same price join topAds, while each cheaper one gets onAuctionLost.
                    // Prices 3.0, 3.0 and 1.5 give two top ads and one loser.
                    Collections.sort(candidateAds, new AdEcpmComparator(this));
                    double maxPrice = 0.0;
                    int index = 0;
                    ArrayList topAds = new ArrayList();
                    for (index = 0; index < candidateAds.size(); ++index) {
                        if ((candidateAds.get(index)).getPrice() >= maxPrice) {
                            maxPrice = (candidateAds.get(index)).getPrice();
                            topAds.add(candidateAds.get(index));
                        } else {
                            (candidateAds.get(index)).onAuctionLost();
                        }
                    }
                    if (topAds.size() == 1) {
                        selectedAd = (AdAdapter) topAds.get(0);
                    } else {
                        int[] priorities = new int[topAds.size()];
                        int totalPriority = 0;
                        for (index = 0; index < topAds.size(); ++index) {
                            priorities[index] = ((AdAdapter) topAds.get(index)).getPriority();
                            totalPriority += priorities[index];
                        }
                        // Priorities 2 and 1 give a total of 3 and a draw of 0 to 2; 0 or 1
                        // selects the first ad and 2 selects the second. If every priority is
                        // zero, nothing is selected and null is returned.
                        int targetWeight = (int) (totalPriority * Math.random());
                        int accumulatedWeight = 0;
                        for (int i = 0; i < priorities.length; ++i) {
                            accumulatedWeight += priorities[i];
                            if (targetWeight < accumulatedWeight) {
                                selectedAd = (AdAdapter) topAds.get(i);
                                break;
                            }
                        }
                        // Each top ad other than the winner gets onAuctionLost here, so every
                        // candidate except the chosen one is told once.
                        iterator = topAds.iterator();
                        while (iterator.hasNext()) {
                            AdAdapter ad = (AdAdapter) iterator.next();
                            if (ad != selectedAd) {
                                ad.onAuctionLost();
                            }
                        }
                    }
                }
            }
        }
        return selectedAd;
    }

    /**
     * Unknown types get a new empty map, so lookups find nothing and puts are discarded.
     */
    public Map<String, AdAdapter> getAdMap(String adType) {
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
     * Any adapter whose availability is not "false", including "overTimer", counts as available.
     */
    public boolean hasAvailableAd(String adType) {
        Map<String, AdAdapter> adMap = this.getAdMap(adType);
        for (AdAdapter ad : adMap.values()) {
            if (!"false".equals(ad.getAvailability())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Destroys every adapter but leaves them in the maps, and only the shown lists are cleared, so
     * fillAds will not recreate these channels.
     */
    public synchronized void onDestroy() {
        String[] adTypes = {"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"};
        int length = adTypes.length;

        for (int i = 0; i < length; ++i) {
            String adType = adTypes[i];
            Map<String, AdAdapter> adMap = this.getAdMap(adType);
            for (AdAdapter ad : adMap.values()) {
                ad.onDestroy();
            }
        }

        this.bannerList.clear();
        this.nativeList.clear();
        this.nativeMenuList.clear();
    }

    /**
     * Forwards the pause to every adapter of all six types; onResume, onStart and onStop below
     * follow the same pattern.
     */
    public synchronized void onPause() {
        String[] adTypes = {"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"};
        int length = adTypes.length;

        for (int i = 0; i < length; ++i) {
            String adType = adTypes[i];
            Map<String, AdAdapter> adMap = this.getAdMap(adType);
            for (AdAdapter ad : adMap.values()) {
                ad.onPause();
            }
        }
    }

    public synchronized void onResume() {
        String[] adTypes = {"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"};
        int length = adTypes.length;

        for (int i = 0; i < length; ++i) {
            String adType = adTypes[i];
            Map<String, AdAdapter> adMap = this.getAdMap(adType);
            for (AdAdapter ad : adMap.values()) {
                ad.onResume();
            }
        }
    }

    public synchronized void onStart() {
        String[] adTypes = {"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"};
        int length = adTypes.length;

        for (int i = 0; i < length; ++i) {
            String adType = adTypes[i];
            Map<String, AdAdapter> adMap = this.getAdMap(adType);
            for (AdAdapter ad : adMap.values()) {
                ad.onStart();
            }
        }
    }

    public synchronized void onStop() {
        String[] adTypes = {"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"};
        int length = adTypes.length;

        for (int i = 0; i < length; ++i) {
            String adType = adTypes[i];
            Map<String, AdAdapter> adMap = this.getAdMap(adType);
            for (AdAdapter ad : adMap.values()) {
                ad.onStop();
            }
        }
    }
}
