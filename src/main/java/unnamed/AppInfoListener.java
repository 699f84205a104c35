/*
 * Turns the app-info reply into promotion data on CrossPromotionManager. It parses the JSON, hands
 * the "result" object to the store, broadcasts HTTP_GET_APPINFO_END and notifies the manager's
 * listener. Both outcomes clear the manager's requesting flag, so a later request can start.
 */
package unnamed;

import org.json.JSONObject;

class AppInfoListener implements CallbackListener {
    final CrossPromotionManager owner;
    AppInfoListener(CrossPromotionManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resp) {
        owner.requesting = false;

try {
    JSONObject jResp = new JSONObject(resp);
    JSONObject jResult = jResp.getJSONObject("result");
    owner.store.parseConfig(jResult);
} catch (Exception e) {
    // A reply that is not JSON or lacks "result" is rerouted as failure code -1. The end event
    // then carries HTTP_FAILED and onAppInfoFailed fires instead of onAppInfoLoaded.
    onError(-1, e.getMessage());
    return;
}


        EventBus.getInstance().dispatchResult("HTTP_GET_APPINFO_END", new RequestResult(RequestState.HTTP_SUCCESS));

        if (owner.listener != null) {
            owner.listener.onAppInfoLoaded();
        }
    }

    @Override
    public void onError(int code, String message) {
        owner.requesting = false;
        EventBus.getInstance().dispatchResult("HTTP_GET_APPINFO_END", new RequestResult(RequestState.HTTP_FAILED));

        if (owner.listener != null) {
            owner.listener.onAppInfoFailed(code);
        }
    }
}
