/*
 * Adapts AdMob's rewarded-video ad to AdAdapter. Setting a callback posts a load and onAdEvent
 * posts a show. refresh() counts load timeout ticks and reloads a ready ad once it is older than
 * the refresh interval. AdMobRewardedListener writes load results into status, loading and
 * waitTicks, which loadRewardedAd and refresh() read.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdMobRewardedProvider extends AdAdapter {

    RewardedVideoAd rewardedVideoAd;
    RewardedVideoAdListener rewardedListener;
    boolean loadInProgress = false;
    int waitTicks = -1;

    AdMobRewardedProvider(@NonNull AdConfig adConfig, String placementId) {
        super(adConfig, placementId);
        // One listener is made per provider and is attached to the rewarded ad the first time the
        // ad is fetched.
        rewardedListener = new AdMobRewardedListener(this);
    }

    final void loadRewardedAd() {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            rewardedVideoAd.setRewardedVideoAdListener(rewardedListener);
        }
        // Availability is just status, so an ad that has already loaded is reported ready at once,
        // without a new request.
        if (getAvailability().equals("true")) {
            if (callback != null) {
                waitTicks = -1;
                callback.onAdReady(getAdType());
                return;
            }
            return;
        }
        // The timeout counter starts even when a request is already running.
        waitTicks = 0;
        // The loading flag keeps a second request from being sent while one is in flight. The
        // listener clears it on load or on failure.
        if (!loading) {
            loading = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("_noRefresh", true);
            AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            rewardedVideoAd.loadAd(getAdUnitId(), builder.build());
        }
    }

    @Override
    public String getAvailability() {
        return status;
    }

    @Override
    public void refresh() {
        if (waitTicks >= 0) {
            waitTicks++;
            if (waitTicks > AdGlobalSettings.loadVideoMaxTime && callback != null) {
                waitTicks = -1;
                callback.onAdError(getAdType());
            }
        }
        if (!loading) {
            long currentTimeMillis = System.currentTimeMillis();
            if ("true".equals(getAvailability()) && currentTimeMillis - lastLoadTime > getRefreshInterval()) {
                runOnUiThread(new AdMobRewardedRefreshTask(this));
                lastLoadTime = currentTimeMillis;
            }
        }
    }

    @Override
    public void setCallback(AdStateListener adStateListener) {
        super.setCallback(adStateListener);
        runOnUiThread(new AdMobRewardedReloadTask(this));
    }

    @Override
    public void onAdEvent(Object[] objArr) {
        runOnUiThread(new AdMobRewardedShowTask(this));
    }
}
