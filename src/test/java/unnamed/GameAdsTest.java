/*
 * Launches the whole game offline through GameDriver and checks the ad library's side. This covers
 * its static AdController and AdRefresher state, the cross-promotion page opened from the menu,
 * and the pause, resume and destroy hooks. start clears the library's static start flags by
 * reflection before each launch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.adControler.FyAdControler;
import com.game.JewelsStar.Data.CCGlobal;
import com.game.JewelsStar.GameDriver;
import com.queensgame.crosspromotion.view.CrossPromotionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The ad library as the game joins it, offline, played through main. */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {
	private GameDriver game;

	/**
	 * Makes a private field readable and writable so tests can reach the library's static flags.
	 */
	private static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** The library starts once a process; each test is a fresh process. */
	@Before
	public void start() throws Exception {
		field(AdController.class, "initialized").setBoolean(null, false);
		field(AdController.class, "mStarted").setBoolean(null, false);
		game = new GameDriver(1L).launch();
	}

	@Test
	public void theGameStartsTheLibraryAndRunsOnOffline() {
		assertSame(game.activity, AdController.mActivity);
		// Offline, no banner arrives, and the game still reaches state 33.
		assertFalse(FyAdControler.isBannerReceived());
		assertEquals(33, CCGlobal.gameState);
	}

	@Test
	public void moreGamesShowsThePromotionPageFailureAndBackReturns() {
		// (160, 420) opens the promotion page. Its request fails offline, so the spinner hides,
		// the refresh button shows and a toast reports the failure. Back closes the page and
		// leaves the menu as it was.
		game.tap(160, 420);
		game.waitMs(3000);
		assertTrue(game.top instanceof CrossPromotionActivity);
		assertEquals(View.GONE, game.top.findViewById(ViewIds.progressBar).getVisibility());
		assertEquals(View.VISIBLE, game.top.findViewById(ViewIds.btn_refresh).getVisibility());
		assertEquals("request data failure", ShadowToast.getTextOfLatestToast());
		game.back();
		assertNull(game.top);
		game.waitMs(1000);
		assertEquals(3, CCGlobal.currentMode);
		assertEquals(33, CCGlobal.gameState);
	}

	@Test
	public void pauseAndResumeReachTheLibrary() throws Exception {
		Field paused = field(AdRefresher.class, "paused");
		game.pause();
		assertTrue(paused.getBoolean(null));
		// Pausing also writes the config001_1 entry to the "w" preferences.
		assertTrue(game.activity.getSharedPreferences("w", 0).contains("config001_1"));
		game.resume();
		assertFalse(paused.getBoolean(null));
	}

	@Test
	public void quittingDestroysTheLibrary() {
		// Back on the menu finishes the activity; destroying it must clear AdController.mActivity.
		game.back();
		game.waitMs(1000);
		assertTrue(game.activity.isFinishing());
		game.controller.pause().stop().destroy();
		assertNull(AdController.mActivity);
	}
}
