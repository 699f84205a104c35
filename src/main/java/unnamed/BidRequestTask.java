package unnamed;

import android.content.Context;

import com.plugins.lib.base.NetWorkHelper;

/**
 * Posts a bid request built from the five keys. callback and flag are only stored;
 * BidResponseCallback receives this task.
 */
final class BidRequestTask implements Runnable {

  final Context context;
  final String key1, key2, key3, key4, key5;
  final BidCallback callback;
  final boolean flag;

  BidRequestTask(Context context, String key1, String key2, String key3, String key4, String key5,
                 BidCallback callback, boolean flag) {
    this.context = context;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.callback = callback;
    this.flag = flag;
  }

  @Override
  public void run() {
    NetWorkHelper.makeHttpPostRequestWithoutEncry(context,
        "httpc://an.facebook.con/placementbid.ortb",
        AdRequestHelper.buildBidRequest(context, key1, key2, key3, key4, key5),
        new BidResponseCallback(this));
  }
}
