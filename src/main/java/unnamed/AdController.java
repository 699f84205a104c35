/*
 * Static entry point that keeps the app-wide ad state and passes calls on to a slot pool
 * (AdPoolManager) and a config manager (AdConfigManager). init must run first: it creates both,
 * loads saved preferences, starts AppsFlyer tracking and registers a tick task. startAds then
 * reports the package once and schedules the refresh work, and loadAds fills the six ad types from
 * the parsed config. Banner requests are kept in static fields so rotateAds can reload the banner
 * when the pool offers a new adapter or the cooldown count is reached. Lifecycle calls go to the
 * pool and AdRefresher, and onActivityDestroy drops the references so later calls return early.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.appsflyer.AppsFlyerLib;
import com.plugins.lib.base.NetWorkHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController {
    static ConfigLoadedListener configListener;
    static AdConfigManager adManager = null;
    private static AdPoolManager adSlots = null;
    static Activity mActivity = null;
    /**
     * init replaces this with the manifest meta-data value "AppsFlyerLib_key" when that value is
     * present.
     */
    private static String appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY";
    /**
     * Set once by init and checked by startAds, so startAds does nothing before init.
     */
    private static boolean initialized = false;
    /**
     * Makes the body of startAds run at most once.
     */
    private static boolean mStarted = false;
    /**
     * Static, so reportPackage posts at most once for the life of the process.
     */
    static boolean packageReported = false;

    /**
     * Set by the non-pool path of showBanner; once true, rotateAds keeps loading and reloading the
     * banner.
     */
    private static boolean bannerRequested = false;
    private static AdAdapter bannerAd = null;
    private static String bannerParam = null;
    /**
     * Calls to rotateAds counted toward the banner cooldown from getBannerTimeCd.
     */
    private static int bannerCounter = 0;

    private static boolean nativeRequested = false;
    private static AdAdapter nativeAd = null;
    private static String nativeParam = null;
    private static int nativeCounter = 0;
    private static RelativeLayout mLayout;
    static Map debugDevices = new HashMap();

    static int tickCount = 0;
    /**
     * Set from isTest in loadAds; once true, later loadAds calls return at once.
     */
    static boolean adsLoaded = false;
    private static AdVisibilityListener callback = null;
    private static AdLifecycleListener rewardListener = null;

    /**
     * Runs once and only after init. It reports the package, adds the counter task to AdRefresher
     * and schedules one delayed refresh.
     */
    public static void startAds() {
        if (!initialized || mStarted) {
            return;
        }

        mStarted = true;

        // Report package
        reportPackage();

        // Start refresh counter
        AdRefresher.addTask(new ElderCounterTask());

        // Run the delayed task after 10 seconds
        Timer timer = new Timer();
        // Timer runs the task on its own background thread, once, not repeatedly.
        timer.schedule(new AdRefreshTimerTask(), 10000);
    }

    /**
     * The flag is set before the request, so a failed post is not retried. The body carries
     * "packageName" only when the remote config value "Ad_Pn" is non-empty; otherwise an empty
     * JSON object is posted. ConfigCallback handles the response.
     */
    private static void reportPackage() {
        if (!packageReported) {
            packageReported = true;
            String packageName = FirebaseHelper.getRemoteConfigString("Ad_Pn");

            JSONObject jsonObject = new JSONObject();
            try {
                if(!TextUtils.isEmpty(packageName))
                    jsonObject.put("packageName", packageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetWorkHelper.makeHttpPostRequest(mActivity, NetWorkHelper.log1(AdGlobalSettings.getCurrentKey()), jsonObject, new ConfigCallback());
        }
    }

    public static void onActivityStart() {
        if (adSlots != null) {
            adSlots.onStart();
        }
    }

    public static void onActivityStop() {
        if (adSlots != null) {
            adSlots.onStop();
        }
    }

    public static void onActivityResume() {
        if (adSlots != null) {
            adSlots.onResume();
        }

        // Leaves the layout VISIBLE even if it was hidden; passing through GONE makes the view
        // request a new layout pass.
        if(mLayout != null) {
            mLayout.setVisibility(View.GONE);
            mLayout.setVisibility(View.VISIBLE);
        }

        AdRefresher.resume();
    }

    public static void onActivityPause() {
        if (adSlots != null) {
            adSlots.onPause();
        }
        // Preferences are saved before the refresher pauses.
        AdGlobalSettings.savePrefs(mActivity);
        AdRefresher.pause();
    }

    /**
     * After this, adManager and adSlots are null, so the guarded methods here return early.
     */
    public static void onActivityDestroy() {
        if (adSlots != null) {
            adSlots.onDestroy();
        }
        AdRefresher.reset();

        adManager = null;
        adSlots = null;
        bannerAd = null;
        nativeAd = null;
        mActivity = null;
        mLayout = null;
    }

    /**
     * Guards run in order: no interstitial slot, then the countdown. When capped with a video
     * slot, the video is shown and the count reset. When capped without one, a video load is
     * requested and the plain interstitial is still shown this time.
     */
    public static void showInterstitial() {
        // Guard: No interstitial slot
        AdAdapter adapter = findAdSlot("interstitial");
        if (adapter == null) {
            return;
        }

        // Guard: Countdown
        if (adManager != null && !adManager.tickCountdown(1)) {
            return;
        }

        // Use interstitial video
        AdAdapter videoAdapter = findAdSlot("interstitialvideo");
        if (adManager != null && adManager.isInterstitialCapped()) {
            if (videoAdapter != null) {
                adManager.resetInterstitialCount();
                videoAdapter.onAdEvent(null);
                return;
            } else {
                VideoAdManager.loadAd("interstitialvideo", true);
            }
        }

        // Use interstitial ad
        adapter.onAdEvent(null);
    }

    /**
     * getBannerTimeCd sets the reload period. With 3, every third call resets the counter and
     * reloads. With 0 or less, ++counter is at least 1, so every call reloads. A missing adapter
     * is also requested on every call.
     */
    static void rotateAds() {
        if (adManager == null) {
            return;
        }

        int mod = adManager.getBannerTimeCd();
        if (bannerRequested) {
            if (bannerAd == null) {
                loadBanner();
            }
            if (++bannerCounter >= mod) {
                bannerCounter = 0;
                loadBanner();
            }
        }
        if (nativeRequested) {
            if (nativeAd == null) {
                loadNative();
            }
            if (++nativeCounter >= mod) {
                nativeCounter = 0;
                loadNative();
            }
        }
    }

    /**
     * Swaps only when the pool returns a different adapter. The old one is hidden first, then the
     * new one is shown if the banner was requested. bannerAd is set before refreshBanner runs, so
     * refreshBanner never loops back here.
     */
    private static synchronized void loadBanner() {
        AdAdapter adapter = findAdSlot("banner");
        if (adapter != null && bannerAd != adapter) {
            if (bannerAd != null) {
                refreshBanner(false);
            }
            bannerAd = adapter;
            refreshBanner(bannerRequested);
        }
    }

    private static synchronized void loadNative() {
        AdAdapter adapter = findAdSlot("native");
        if (adapter != null && nativeAd != adapter) {
            if (nativeAd != null) {
                refreshNative(false);
            }
            nativeAd = adapter;
            refreshNative(nativeRequested);
        }
    }

    /**
     * Returns an empty AdChannelItem before init or after destroy; otherwise it returns the static
     * pickConfig result.
     */
    public static AdChannelItem getAdInfo() {
        return (adManager == null) ? new AdChannelItem() : AdConfigManager.pickConfig();
    }

    /**
     * Null when the pool is gone or has no adapter of this type.
     */
    private static AdAdapter findAdSlot(String type) {
        return (adSlots == null) ? null : adSlots.pickAd(type);
    }

    /**
     * READY, COMPLETED and FAILED map to loaded, closed and failed callbacks; COMPLETED also logs
     * "RewardVideoPlayed". Other states do nothing.
     */
    public static void onRewardState(AdLoadState state) {
        if (rewardListener == null) {
            return;
        }
        switch (state) {
            case READY:
                rewardListener.onAdLoaded();
                break;
            case COMPLETED:
                rewardListener.onAdClosed();
                AdGlobalSettings.trackEvent(mActivity, "RewardVideoPlayed");
                break;
            case FAILED:
                rewardListener.onAdLoadFailed();
                break;
        }
    }

    /**
     * Runs once. The config manager and pool are created before preferences load. If the manifest
     * has no meta-data bundle, getString throws, the catch swallows it and the key keeps its
     * default.
     */
    public static void init(Activity activity, RelativeLayout layout, boolean videoEnabled, AdVisibilityListener visibilityListener) {
        if (initialized) {
            return;
        }
        initialized = true;
        mActivity = activity;
        mLayout = layout;

        // Configurator
        adManager = new AdConfigManager(activity);
        adSlots = new AdPoolManager();

        // Load preferences
        AdGlobalSettings.loadPrefs(activity);

        // Initialize refresher
        AdRefresher.init();

        // Read the AppsFlyer key from the manifest meta-data
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            appsFlyerKey = info.metaData.getString("AppsFlyerLib_key");
            // getString returns null when the key is absent, so the default is restored.
            if (appsFlyerKey == null) {
                appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY";
            }
        } catch (Exception e) {
        }

        AppsFlyerLib.getInstance().setGCMProjectNumber(activity, "YOUR_GCM_PROJECT_NUMBER");
        AppsFlyerLib.getInstance().setDebugLog(false);

        AppsFlyerLib.getInstance().startTracking(activity.getApplication(), appsFlyerKey);
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        // Logs a "new_session" event with no values each time init runs.
        AppsFlyerLib.getInstance().trackEvent(activity, "new_session", eventValue);

        // Initialize timer
        AdRefresher.addUnpausableTask(new TickCounter());

        // Update variables
        callback = visibilityListener;
        AdGlobalSettings.setVideoFlag(videoEnabled);
    }

    /**
     * With throughPool set and slots present, the banner is shown through the pool directly.
     * Otherwise the alignment is stored and the banner is marked requested, so rotateAds keeps
     * loading it.
     */
    public static void showBanner(String alignment, boolean throughPool) {
        if (throughPool && adSlots != null) {
            Object[] params = {alignment};
            adSlots.showAd("banner", params);
        } else {
            bannerParam = alignment;
            bannerRequested = true;
            // Shows at once if an adapter is held; otherwise it loads one from the pool.
            refreshBanner(bannerRequested);
        }
    }

    /**
     * Returns early before init, after destroy, or once a test load has run. Only isTest latches
     * adsLoaded, so a non-test call may run again and refill the slots.
     */
    static void loadAds(boolean isTest) {
        if (adManager == null || adSlots == null || adsLoaded) {
            return;
        }

        adsLoaded = isTest;

        // Read config
        String config = adManager.getConfigJson();
        AdGlobalSettings.parseConfig(config);

        // Fill slots
        for (String adType : new String[]{"banner", "interstitial", "native", "native_menu", "rewardvideo", "interstitialvideo"}) {
            // Only "rewardvideo" and "interstitialvideo" are filled without cache; the other four
            // types use it.
            boolean useCache = !("rewardvideo".equals(adType) || "interstitialvideo".equals(adType));
            adSlots.fillAds(adType, adManager.getAdMap(adType), mActivity, mLayout, useCache);
        }

        // VideoAdManager is given the pool only after every type is filled.
        VideoAdManager.setProvider(adSlots);
    }

    /**
     * A null adapter triggers a load. Otherwise, true shows the ad with the stored param and false
     * calls hide.
     */
    private static synchronized void refreshBanner(boolean show) {
        if (bannerAd == null) {
            loadBanner();
        } else if (show) {
            Object[] params = {bannerParam};
            bannerAd.onAdEvent(params);
        } else {
            bannerAd.hide();
        }
    }

    /**
     * Same logic as refreshBanner, using the native adapter and nativeParam.
     */
    private static synchronized void refreshNative(boolean show) {
        if (nativeAd == null) {
            loadNative();
        } else if (show) {
            Object[] params = {nativeParam};
            nativeAd.onAdEvent(params);
        } else {
            nativeAd.hide();
        }
    }

    /**
     * Only the strings "true" and "false" reach the listener; null or any other value is ignored.
     */
    public static void setBannerLoaded(String loaded) {
        if (loaded != null && callback != null) {
            if ("true".equals(loaded)) {
                callback.onAdShown();
            } else if ("false".equals(loaded)) {
                callback.onAdHidden();
            }
        }
    }
}
