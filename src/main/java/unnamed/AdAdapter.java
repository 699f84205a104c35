/*
 * Holds one ad source's configuration and runtime state, and gives format-specific subclasses
 * shared helpers: availability as the strings "true"/"false", price, retry limits, refresh
 * periods, click and impression reporting, and scheduling on the main thread. AdapterFactory
 * builds a subclass from an AdConfig. init then supplies the Activity and host layout, which
 * runOnUiThread and the subclasses' view code depend on, and onDestroy clears both again.
 * Subclasses update status, loading, lastLoadTime and attemptCount from their SDK listeners and
 * read them back in refresh and getAvailability.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import org.json.JSONObject;

/**
 * 广告统一适配器
 */
public class AdAdapter extends Refreshable {
    protected AdStateListener callback;
    public Activity activity;
    private String placementId = "";
    public RelativeLayout mLayout;
    private AdConfig config;
    /**
     * Price from a bid answer; getPrice uses it only while it is above zero.
     */
    protected double bidPrice = 0;
    /**
     * Counts failed load attempts; subclasses compare it with getMaxRetries to stop retrying or to
     * restart loading.
     */
    protected int attemptCount = 0;
    /**
     * Starts at construction time, so the first time-based refresh is measured from when the
     * adapter was built, not from the first successful load.
     */
    protected long lastLoadTime = System.currentTimeMillis();
    protected boolean bidAnswered = false;
    /**
     * True while a load request is in flight; subclasses' refresh skips work while it is set.
     */
    protected boolean loading = false;
    /**
     * Kept as the strings "true" or "false" rather than a boolean, and returned as-is by
     * getAvailability.
     */
    protected String status = "false";

    /**
     * 广告单元构造
     *
     * @param config
     */
    AdAdapter(@NonNull AdConfig config, String placementId) {
        this.config = config;
        this.placementId = placementId;
    }

    /**
     * 返回广告是否已加载，值为'true'或'false'
     *
     * @return
     */
    public String getAvailability() {
        return status;
    }

    // 广告类型对应的代号
    public final String getAdCode() {
        // Types not in the switch fall back to "a2", the same code as banner.
        String adcode = "a2";
        switch (getAdType()) {
            case "native_menu":
                adcode = "a4";      //菜单广告
                break;
            case "interstitial":
                adcode = "a1";      //插屏广告
                break;
            case "native":
                adcode = "a3";      //原生广告
                break;
            case "banner":
                adcode = "a2";      //横幅广告
                break;
            case "interstitialvideo":
                adcode = "a6";      //插屏视频广告
                break;
            case "rewardvideo":
                adcode = "a5";      //奖励视频广告
                break;
            default:
                break;
        }
        return adcode;
    }

    // 展示位置ID
    public final String getPlacementId() {
        // An empty or null placement id falls back to the channel name from the config.
        return TextUtils.isEmpty(placementId) ? getNetworkName() : placementId;
    }

    /**
     * 判断参数是否合法的JSON数据
     *
     * @return
     */
    public boolean isJsonValid() {
        // Before any bid answer, valid means the ad unit id parses as a JSON object: an id like
        // {"k":1} gives true and a plain unit id gives false. Once bidAnswered is set, the result
        // is true without parsing.
        if (!bidAnswered) {
            try {
                new JSONObject(getAdUnitId());
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return bidAnswered;
    }

    /**
     * 累加广告的加载尝试次数
     */
    public final void incrementAttempts() {
        attemptCount++;
    }

    /**
     * 获取广告单元的eCPM
     */
    public double getPrice() {
        // Zero or a negative bid counts as no bid, so the configured eCPM is used instead.
        if (bidPrice > 0) {
            return bidPrice;
        }
        return config.getEcpm();
    }

    /**
     * 设置广告的状态监听器
     *
     * @param callback
     */
    public void setCallback(AdStateListener callback) {
        this.callback = callback;
    }

    /**
     * 延迟runnable的执行
     */
    public final void runDelayed(Runnable runnable, int delaySec) {
        // The delay is given in seconds and converted to milliseconds, so 5 becomes 5000. The task
        // goes to the main looper and needs no Activity.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delaySec * 1000);
    }

    /**
     * 在UI线程运行runnable
     *
     * @param runnable
     */
    public final void runOnUiThread(Runnable runnable) {
        // Before init or after onDestroy the activity is null, and the runnable is dropped without
        // running.
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * 广告事件响应的处理
     *
     * @param params
     */
    public void onAdEvent(Object[] params) {

    }

    /**
     * 重置广告的加载尝试次数
     */
    public final void resetAttempts() {
        attemptCount = 0;
    }

    /**
     * 隐藏广告
     */
    public void hide() {

    }

    public void onAuctionLost() {

    }

    /**
     * 报告广告展示
     */
    public final void reportImpression() {
        AdGlobalSettings.trackImpression(activity, getAdCode(), getPlacementId());
    }

    /**
     * 报告广告被点击
     */
    public final void reportClick() {
        AdGlobalSettings.trackClick(activity, getAdCode(), getPlacementId());
    }

    /**
     * 获取广告类型
     *
     * @return
     */
    public final String getAdType() {
        return config.getAdType();
    }

    /**
     * 获取广告展示间隔
     *
     * @return
     */
    public final int getInterval() {
        return config.getInterval();
    }

    /**
     * 获取广告刷新周期
     *
     * @return
     */
    public final long getRefreshInterval() {
        // Subclasses compare this value with the milliseconds elapsed since lastLoadTime; unknown
        // types use the banner value.
        switch (getAdType()) {
            case "banner":
                return AdGlobalSettings.discardBanner;
            case "interstitial":
                return AdGlobalSettings.discardInterstitial;
            case "native":
                return AdGlobalSettings.discardNative;
            case "native_menu":
                return AdGlobalSettings.discardMenu;
            case "interstitialvideo":
                return AdGlobalSettings.discardVideo;
            case "rewardvideo":
                return AdGlobalSettings.discardRewardVideo;
            default:
                return AdGlobalSettings.discardBanner;
        }
    }

    /**
     * Must run before anything that posts to the UI thread, since runOnUiThread needs the activity
     * and subclasses add views to mLayout.
     */
    public void init(Activity activity, RelativeLayout mLayout) {
        this.activity = activity;
        this.mLayout = mLayout;
    }

    /**
     * 获取广告渠道
     *
     * @return
     */
    public final String getNetworkName() {
        return config.getChannel();
    }

    /**
     * 广告位ID
     *
     * @return
     */
    public final String getAdUnitId() {
        return config.getAdId();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Clearing these makes later runOnUiThread calls no-ops and drops this adapter's
        // references to the Activity and layout.
        activity = null;
        mLayout = null;
    }

    /**
     * 加载广告优先级
     */
    public final int getPriority() {
        return config.getWeight();
    }

    /**
     * 最大重试次数
     *
     * @return
     */
    public final int getMaxRetries() {
        // Comes from the global settings, so every adapter shares the same limit regardless of its
        // config.
        return AdGlobalSettings.tryCacheTimes;
    }

    /**
     * 广告重试时间间隔
     *
     * @return
     */
    public final int getRetryDelay() {
        return AdGlobalSettings.cacheDelay;
    }
}
