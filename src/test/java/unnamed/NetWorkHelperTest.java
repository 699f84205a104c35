/*
 * Calls NetWorkHelper and the bid and promotion classes directly, recording every callback in a
 * Recorder. The tests pin down how requests fail and how a bid response becomes a bid, no-bid or
 * error call. The last test opens the promotion page and feeds it a failed result through
 * EventBus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.plugins.lib.base.NetWorkHelper;
import com.queensgame.crosspromotion.view.CrossPromotionActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The library's request rules that the ad and cross-promotion jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkHelperTest {

    static class Recorder implements CallbackListener, BidCallback {
        final List<String> calls = new ArrayList<>();
        /**
         * Counts down only on onSuccess or onError, so await waits for a request's end; bid calls
         * do not release it.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override public void onSuccess(String resp) { calls.add("success " + resp); done.countDown(); }
        @Override public void onError(int code, String msg) { calls.add("error " + code); done.countDown(); }
        @Override public void onBidSuccess(String id, String payload, double price, String win, String loss) {
            calls.add("bid " + id + " " + payload + " " + price + " " + win + " " + loss);
        }
        @Override public void onBidFailed(String id) { calls.add("nobid " + id); }
    }

    @Test
    public void aPostWithoutAdvertisingIdFailsWithoutSending() throws Exception {
        Recorder r = new Recorder();
        // Robolectric gives no advertising id, so the post fails with -1 before sending. The latch
        // lets that answer come from another thread.
        NetWorkHelper.makeHttpPostRequest(RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/", new JSONObject(), r);
        assertTrue(r.done.await(5, TimeUnit.SECONDS));
        assertEquals("[error -1]", r.calls.toString());
    }

    @Test
    public void aRequestThatCannotBeBuiltFailsAtOnce() {
        Recorder r = new Recorder();
        // An unknown scheme fails at once, with no wait, as error -1. The GET with all nulls and
        // no listener must only not throw.
        NetWorkHelper.makeHttpPostRequestWithoutEncry(null, "httpc://bad", "{}", r);
        NetWorkHelper.makeHttpGetRequestWithoutEncry(null, null, null);
        assertEquals("[error -1]", r.calls.toString());
    }

    @Test
    public void theBidResponseGivesTheFirstBidOrFallsBack() {
        Recorder r = new Recorder();
        BidRequestTask extraFill = new BidRequestTask(null, "banner", "p1", "a", "b", "c", r, true);
        BidRequestTask plain = new BidRequestTask(null, "banner", "p2", "a", "b", "c", r, false);
        // The one bid gives p1 with its adm, price, nurl and lurl. An empty response gives no-bid
        // when extraFill is true and error -1 when it is false, and onError passes 500 through.
        new BidResponseCallback(extraFill).onSuccess(
                "{\"seatbid\":[{\"bid\":[{\"price\":1.5,\"adm\":\"markup\",\"nurl\":\"w\",\"lurl\":\"l\"}]}]}");
        new BidResponseCallback(extraFill).onSuccess("{}");
        new BidResponseCallback(plain).onSuccess("{}");
        new BidResponseCallback(plain).onError(500, "x");
        assertEquals("[bid p1 markup 1.5 w l, nobid p1, error -1, error 500]", r.calls.toString());
    }

    @Test
    public void thePromotionPageOpensEmptyAndShowsTheFailedRequest() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CrossPromotionManager.getInstance().init(host, null);
        CrossPromotionActivity page = Robolectric.buildActivity(CrossPromotionActivity.class).setup().get();
        // No page exists before app info arrives. The failed result, once the looper runs, hides
        // the loading view.
        assertEquals(0, CrossPromotionActivity.getPages(page).size());
        EventBus.getInstance().dispatchResult("HTTP_GET_APPINFO_END", new RequestResult(RequestState.HTTP_FAILED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, CrossPromotionActivity.getLoadingView(page).getVisibility());
    }
}
