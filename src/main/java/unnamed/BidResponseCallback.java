package unnamed;

import org.json.JSONObject;

/**
 * Reads the bid response of a BidRequestTask (OpenRTB: seatbid[0].bid[0]) and hands the result
 * to the task's BidCallback. A response without a bid falls back to a plain load (onBidFailed)
 * when the placement allows extra fill, and is an error otherwise.
 */
class BidResponseCallback implements CallbackListener {
    final BidRequestTask task;

    BidResponseCallback(BidRequestTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String resp) {
        try {
            JSONObject bid = new JSONObject(resp).getJSONArray("seatbid").getJSONObject(0)
                    .getJSONArray("bid").getJSONObject(0);
            task.callback.onBidSuccess(task.placementId, bid.getString("adm"), bid.getDouble("price"),
                    bid.optString("nurl"), bid.optString("lurl"));
        } catch (Exception e) {
            if (task.extraFill) {
                task.callback.onBidFailed(task.placementId);
            } else {
                task.callback.onError(-1, "no bid");
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        task.callback.onError(errorCode, errorMsg);
    }
}
