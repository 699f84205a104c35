/*
 * Builds ad adapters by hand and gives each, through slot, the activity and layout it loads into.
 * Each test calls a load method and idles the main looper so the networks' no-fill answers arrive,
 * then checks loading flags, attempt counts and the events heard. Other tests cover the reward
 * video pool, weighted choices, PromotionComparator ties and openApp on a missing package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The library's ad slots: each load reaches its network, and the pool's choices. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {
	private Activity activity;
	/**
	 * Holds the event names from recorder in arrival order; the video slots report to it.
	 */
	private final List<String> heard = new ArrayList<>();
	private final AdStateListener recorder = new AdStateListener() {
		@Override public void onAdReady(String type) { heard.add("ready"); }
		@Override public void onAdError(String type) { heard.add("error"); }
		@Override public void onAdFinish(String type) { heard.add("finish"); }
	};

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Every load needs activity and mLayout set. Returning the adapter as its own type keeps its
	 * subclass methods callable.
	 */
	private <T extends AdAdapter> T slot(T adapter) {
		adapter.activity = activity;
		adapter.mLayout = new RelativeLayout(activity);
		return adapter;
	}

	private static AdConfig config(String type, String adId) throws Exception {
		return new AdConfig(type, new JSONObject().put("adID", adId));
	}

	/** Runs what is due on the main looper: the networks' answers, not the delayed retries. */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void everyLoadAsksItsNetworkAndTheNoFillFreesTheSlot() throws Exception {
		AdmobBannerAdapter banner = slot(new AdmobBannerAdapter(config("banner", "b"), "b"));
		// The banner loads through its event entry, with the one argument "bottom"; once the
		// no-fill answer has run, loading is false again.
		banner.onAdEvent(new Object[] {"bottom"});
		idle();
		assertFalse(banner.loading);

		AdmobNativeAdapter admobNative = slot(new AdmobNativeAdapter(config("native", "n"), "n"));
		admobNative.loadNativeAd();
		AdmobInterstitialAdapter admobInterstitial = slot(new AdmobInterstitialAdapter(config("interstitial", "i"), "i"));
		admobInterstitial.loadInterstitial();
		NativeAdController menuNative = slot(new NativeAdController(config("native_menu", "m"), "m"));
		menuNative.loadAd();
		idle();
		// One attempt each: idle runs the answers but not retries posted with a delay.
		assertEquals(1, admobNative.attemptCount);
		assertEquals(1, admobInterstitial.attemptCount);
		assertEquals(1, menuNative.attemptCount);

		AdMobInterstitialVideoProvider videoInterstitial = slot(new AdMobInterstitialVideoProvider(config("interstitialvideo", "v"), "v"));
		videoInterstitial.callback = recorder;
		videoInterstitial.loadInterstitialAd();
		AdMobRewardedProvider rewarded = slot(new AdMobRewardedProvider(config("rewardvideo", "r"), "r"));
		rewarded.callback = recorder;
		rewarded.loadRewardedAd();
		idle();
		// The two failed loads must give exactly two error events and no ready event.
		assertEquals("[error, error]", heard.toString());
		assertFalse(rewarded.loading);

		// Facebook slots whose bid brought no markup load without one.
		InterstitialSlot fbInterstitial = slot(new InterstitialSlot(config("interstitial", "f"), "f"));
		fbInterstitial.loadInterstitialAd("f", null);
		NativeAdBanner fbNative = slot(new NativeAdBanner(config("native", "f"), "f"));
		// The Facebook native banner also needs adContainer before it loads.
		fbNative.adContainer = new RelativeLayout(activity);
		fbNative.loadNativeAd("f", null);
		NativeAdHolder fbMenu = new NativeAdHolder(slot(new MenuAdBanner(config("native_menu", "f"), "f")), null);
		fbMenu.loadNativeAd("f", null);
		RewardedVideoSlot fbRewarded = slot(new RewardedVideoSlot(config("rewardvideo", "f"), "f"));
		fbRewarded.loadRewardedAd("f", null);
		FbBidAd fbFull = slot(new FbBidAd(config("interstitial", "f"), "f"));
		fbFull.loadAd("f", null);
		FullMopubAd mopubFull = slot(new FullMopubAd(config("interstitial", "p"), "p"));
		mopubFull.loadInterstitial();
		idle();
		assertFalse(fbInterstitial.loading);
		assertFalse(fbNative.loading);
		assertFalse(fbMenu.loading);
		assertFalse(fbRewarded.loading);
		assertFalse(fbFull.loading);
		assertFalse(mopubFull.loading);

		// A Millennial unit id lacks its '$' separator: the load fails and the slot stays free.
		MillennialInterstitialProvider millennial = slot(new MillennialInterstitialProvider(config("interstitial", "site"), "site"));
		millennial.loadMillennialInterstitial();
		assertFalse(millennial.loading);
	}

	@Test
	public void aRewardVideoRequestHandsTheListenerToOneSlotAtATime() throws Exception {
		// rewardBusy is static, so it is cleared before the request.
		VideoAdManager.rewardBusy = false;
		AdPoolManager pool = new AdPoolManager();
		List<AdAdapter> slots = new ArrayList<>();
		for (String id : new String[] {"r1", "r2"}) {
			AdMobRewardedProvider slot = slot(new AdMobRewardedProvider(config("rewardvideo", id), id));
			pool.getAdMap("rewardvideo").put(id, slot);
			slots.add(slot);
		}
		VideoAdManager.setProvider(pool);
		// Both slots wait in the pool; after the request exactly one holds a callback.
		VideoAdManager.loadAd("rewardvideo", false);
		int holders = 0;
		for (AdAdapter slot : slots) {
			holders += slot.callback != null ? 1 : 0;
		}
		assertEquals(1, holders);
	}

	/** Equal weights: the channel weights and the pool's priorities give every entry its turn. */
	@Test
	public void weightedChoicesReachEveryEntry() throws Exception {
		new AdConfigManager(activity).parseWeightedConfigs(
				"[{\"key\":\"a\",\"weight\":1,\"isFull\":false},{\"key\":\"b\",\"weight\":1,\"isFull\":false}]");
		AdPoolManager pool = new AdPoolManager();
		for (String id : new String[] {"a", "b"}) {
			AdmobBannerAdapter ready = slot(new AdmobBannerAdapter(new AdConfig("banner", new JSONObject().put("weight", 1)), id));
			// Both banners get status "true" so pickAd can return them.
			ready.status = "true";
			pool.getAdMap("banner").put(id, ready);
		}
		Set<String> channels = new HashSet<>(), slots = new HashSet<>();
		// Both the channel choice and the pool's pick must return a and b at least once in 200
		// draws.
		for (int i = 0; i < 200; i++) {
			channels.add(AdConfigManager.pickConfig().id);
			slots.add(pool.pickAd("banner").getPlacementId());
		}
		assertEquals(new HashSet<>(Arrays.asList("a", "b")), channels);
		assertEquals(new HashSet<>(Arrays.asList("a", "b")), slots);
	}

	@Test
	public void promotionsThatTieSortAsEqual() {
		PromotionComparator comparator = new PromotionComparator(null);
		PromotionItem item = new PromotionItem(1, "", null, "p", "", false);
		// An item compared with itself must tie both before and after installed is set.
		assertEquals(0, comparator.compare(item, item));
		item.installed = true;
		assertEquals(0, comparator.compare(item, item));
	}

	@Test
	public void openingAnAppThatIsNotInstalledStartsNothing() {
		// No app with that package is installed under Robolectric, so no activity start is
		// recorded.
		CrossPromotionManager.getInstance().init(activity, null);
		CrossPromotionManager.getInstance().openApp(new PromotionItem(1, "", null, "com.example.absent", "", false));
		assertTrue(shadowOf(activity).getNextStartedActivity() == null);
	}
}
