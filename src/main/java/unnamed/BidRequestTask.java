package unnamed;

import android.content.Context;

import com.plugins.lib.base.NetWorkHelper;

/**
 * Posts a bid request built from the ad type and the placement's ids. callback and extraFill are
 * only stored; BidResponseCallback receives this task.
 */
final class BidRequestTask implements Runnable {

  final Context context;
  final String type, placementId, appId, platformId, customId;
  final BidCallback callback;
  final boolean extraFill;

  BidRequestTask(Context context, String type, String placementId, String appId, String platformId,
                 String customId, BidCallback callback, boolean extraFill) {
    this.context = context;
    this.type = type;
    this.placementId = placementId;
    this.appId = appId;
    this.platformId = platformId;
    this.customId = customId;
    this.callback = callback;
    this.extraFill = extraFill;
  }

  @Override
  public void run() {
    NetWorkHelper.makeHttpPostRequestWithoutEncry(context,
        "httpc://an.facebook.con/placementbid.ortb",
        AdRequestHelper.buildBidRequest(context, type, placementId, appId, platformId, customId),
        new BidResponseCallback(this));
  }
}
