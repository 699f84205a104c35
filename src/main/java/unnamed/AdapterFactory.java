/*
 * Chooses the concrete adapter class for one AdConfig, first by ad type and then by the lowercased
 * channel prefix, and returns null when either has no match. Each creator passes a fixed network
 * name as the adapter's placementId, so getPlacementId on the result reports that name rather than
 * the raw channel string. The factory keeps no state, and callers must handle a null result.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * 广告适配器工厂
 */
public class AdapterFactory {
    /**
     * 获取广告源适配器
     *
     * @param adUnit
     * @return 适配器，没有匹配时为null
     */
    public static AdAdapter create(@NonNull AdConfig adUnit) {
        // Switching on a null ad type throws NullPointerException; an unknown type leaves adapter
        // null.
        AdAdapter adapter = null;
        String adType = adUnit.getAdType();
        // Each creator calls toLowerCase on the channel, so a null channel throws
        // NullPointerException there.
        String channel = adUnit.getChannel();
        switch (adType) {
            // 横幅广告
            case "banner":
                adapter = createBanner(channel, adUnit);
                break;
            // 插屏广告
            case "interstitial":
                adapter = createInterstitial(channel, adUnit);
                break;
            // 原生广告
            case "native":
                adapter = createNative(channel, adUnit);
                break;
            // 菜单广告
            case "native_menu":
                adapter = createNativeMenu(channel, adUnit);
                break;
            // 插屏视频广告
            case "interstitialvideo":
                adapter = createInterstitialVideo(channel, adUnit);
                break;
            // 奖励视频广告
            case "rewardvideo":
                adapter = createRewardVideo(channel, adUnit);
                break;
        }
        // Null here means no adapter exists for this type and channel pair, so it must be checked
        // before calling init.
        return adapter;
    }

    /**
     * 创建一个视频奖励广告源的适配器
     *
     * @param channel 广告源的渠道号
     * @param config  广告源的配置数据
     * @return
     */
    private static AdAdapter createRewardVideo(String channel, AdConfig config) {
        AdAdapter adapter = null;
        // Matching is by prefix after lowercasing, and the first matching branch wins. For
        // example, a channel such as "AdMob_2" becomes "admob_2" and selects the AdMob branch with
        // the name "admob".
        if (channel.toLowerCase().startsWith("admob")) {
            // 直接集成的AdMob广告
            adapter = new AdMobRewardedProvider(config, "admob");
        } else if (channel.toLowerCase().startsWith("facebook")) {
            // 直接集成的facebook广告
            adapter = new RewardedVideoSlot(config, "facebook");
        } else if (channel.toLowerCase().startsWith("fbhb")) {
            // Facebook海外广告
            adapter = null;
        } else if (channel.toLowerCase().startsWith("applovin")) {
            // 直接集成的Applovin广告
            adapter = new IncentivizedInterstitialAdapter(config, "applovin");
        } else if (channel.toLowerCase().startsWith("unity")) {
            // 直接集成的unity广告
            adapter = new UnityRewardedController(config, "unity");
        } else if (channel.toLowerCase().startsWith("mopub")) {
            adapter = new MoPubRewardedController(config, "mopub");
        }
        // Null both for fbhb and for any channel not listed, so the caller cannot tell the two
        // cases apart.
        return adapter;
    }

    /**
     * 创建一个插屏视频广告源的适配器
     *
     * @param channel 广告源渠道标识
     * @param config  广告源的配置数据
     * @return
     */
    private static AdAdapter createInterstitialVideo(String channel, AdConfig config) {
        // Uses the same prefix matching as the rewarded creator; fbhb and unmatched channels give
        // null.
        AdAdapter adapter = null;
        // 直接集成admob的插屏视频
        if (channel.toLowerCase().startsWith("admob")) {
            adapter = new AdMobInterstitialVideoProvider(config, "admob");
        } else if (channel.toLowerCase().startsWith("facebook")) {
            // Facebook插屏视频 (AAN)
            adapter = new InterstitialSlot(config, "facebook");
        } else if (channel.toLowerCase().startsWith("fbhb")) {
            // Facebook海外广告
            adapter = null;
        } else if (channel.toLowerCase().startsWith("applovin")) {
            // 直接集成的Applovin广告
            adapter = new AppLovinInterstitialAdapter(config, "applovin");
        } else if (channel.toLowerCase().startsWith("unity")) {
            // 直接集成的unity广告
            adapter = new UnityVideoController(config, "unity");
        }
        return adapter;
    }

    /**
     * 创建一个原生菜单广告源的适配器
     *
     * @param channel 广告源渠道标识
     * @param config  广告源的配置数据
     * @return
     */
    private static AdAdapter createNativeMenu(String channel, AdConfig config) {
        // Here fbhb gets its own adapter, built from the same class as facebook but named "fbhb".
        AdAdapter adapter = null;
        // 直接集成admob的原生广告
        if (channel.toLowerCase().startsWith("admob")) {
            adapter = new NativeAdController(config, "admob");
        } else if (channel.toLowerCase().startsWith("facebook")) {
            // Facebook原生广告 (AAN)
            adapter = new MenuAdBanner(config, "facebook");
        } else if (channel.toLowerCase().startsWith("fbhb")) {
            // Facebook海外广告
            adapter = new MenuAdBanner(config, "fbhb");
        } else if (channel.toLowerCase().startsWith("applovin")) {
            adapter = new AppLovinNativeProvider(config, "applovin");
        } else if (channel.toLowerCase().startsWith("mopub")) {
            adapter = new MoPubNativeMenuController(config, "mopub");
        }
        return adapter;
    }

    /**
     * 创建一个原生广告广告源的适配器
     *
     * @param channel 广告源渠道标识
     * @param config  广告源的配置数据
     * @return
     */
    private static AdAdapter createNative(String channel, AdConfig config) {
        // No applovin branch exists for this type, so an applovin channel gives null here.
        AdAdapter adapter = null;
        // 直接集成admob的原生广告
        if (channel.toLowerCase().startsWith("admob")) {
            adapter = new AdmobNativeAdapter(config, "admob");
        } else if (channel.toLowerCase().startsWith("facebook")) {
            // Facebook原生广告 (AAN)
            adapter = new NativeAdBanner(config, "facebook");
        } else if (channel.toLowerCase().startsWith("fbhb")) {
            // Facebook海外广告
            adapter = new NativeAdBanner(config, "fbhb");
        } else if (channel.toLowerCase().startsWith("mopub")) {
            adapter = new MoPubNativeAd(config, "mopub");
        }
        return adapter;
    }

    /**
     * 创建一个插屏广告源的适配器
     *
     * @param channel 广告源渠道标识
     * @param config  广告源的配置数据
     * @return
     */
    private static AdAdapter createInterstitial(String channel, AdConfig config) {
        // Branch order causes no overlaps: "fullfacebook", "fullfbhb", "fullmopub" and "fulladmob"
        // do not start with "facebook", "fbhb", "mopub" or "admob", so each reaches its own
        // branch.
        AdAdapter adapter = null;
        // 直接集成admob的插屏广告
        if (channel.toLowerCase().startsWith("admob")) {
            adapter = new AdmobInterstitialAdapter(config, "admob");
        } else if (channel.toLowerCase().startsWith("facebook")) {
            // Facebook插屏广告 (AAN)
            adapter = new FacebookInterstitialAdapter(config, "facebook");
        } else if (channel.toLowerCase().startsWith("fbhb")) {
            // Facebook海外广告
            adapter = new FacebookInterstitialAdapter(config, "fbhb");
        } else if (channel.toLowerCase().startsWith("chartboost")) {
            // chartboost广告
            adapter = new ChartboostAdapter(config, "chartboost");
        } else if (channel.toLowerCase().startsWith("fullfacebook")) {
            // 全屏的Facebook广告
            adapter = new FbBidAd(config, "fullfacebook");
        } else if (channel.toLowerCase().startsWith("fullfbhb")) {
            // Full-screen fbhb uses the same class as fullfacebook; only the name passed differs.
            adapter = new FbBidAd(config, "fullfbhb");
        } else if (channel.toLowerCase().startsWith("applovin")) {
            //直接集成Applovin
            adapter = new AppLovinInterstitialProvider(config, "applovin");
        } else if (channel.toLowerCase().startsWith("aol")) {
            adapter = new MillennialInterstitialProvider(config, "aol");
        } else if (channel.toLowerCase().startsWith("mopub")) {
            adapter = new MoPubInterstitialAd(config, "mopub");
        } else if (channel.toLowerCase().startsWith("fullmopub")) {
            adapter = new FullMopubAd(config, "fullmopub");
        } else if (channel.toLowerCase().startsWith("fulladmob")) {
            adapter = new NativeFullscreenSlot(config, "fulladmob");
        }
        return adapter;
    }

    /**
     * 创建一个横幅广告源的适配器
     *
     * @param channel 广告源渠道标识
     * @param config  广告源的配置数据
     * @return
     */
    private static AdAdapter createBanner(String channel, AdConfig config) {
        // Banners accept only five prefixes; any other channel, including applovin or unity, gives
        // null.
        AdAdapter adapter = null;
        // 直接集成admob的横幅广告
        if (channel.toLowerCase().startsWith("admob")) {
            adapter = new AdmobBannerAdapter(config, "admob");
        } else if (channel.toLowerCase().startsWith("facebook")) {
            // Facebook横幅广告 (AAN)
            adapter = new FacebookBannerAdapter(config, "facebook");
        } else if (channel.toLowerCase().startsWith("fbhb")) {
            // Facebook海外广告
            adapter = new FacebookBannerAdapter(config, "fbhb");
        } else if (channel.toLowerCase().startsWith("aol")) {
            adapter = new MillennialBannerProvider(config, "aol");
        } else if (channel.toLowerCase().startsWith("mopub")) {
            adapter = new MoPubBannerAd(config, "mopub");
        }
        return adapter;
    }
}
