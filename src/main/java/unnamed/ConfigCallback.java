/*
 * Receives the response of the configuration request, logs it for debug devices and clears
 * AdController.packageReported on both success and error. On success it reads two JSON objects and
 * one string from the response, hands them to the ad manager and saves the raw text. It then
 * reloads ads and notifies the config listener.
 */
package unnamed;

import com.plugins.lib.base.NetWorkHelper;

import org.json.JSONObject;

final class ConfigCallback implements CallbackListener {

        @Override
        public void onError(int errorCode, String msg) {
            DeviceUtil.logIfDebug(AdController.mActivity, AdController.debugDevices,
                    NetWorkHelper.log1(""), "config:" + msg);
            AdController.packageReported = false;
        }

        @Override
        public void onSuccess(String msg) {
            DeviceUtil.logIfDebug(AdController.mActivity, AdController.debugDevices,
                    NetWorkHelper.log1(""), "config:" + msg);
            AdController.packageReported = false;

            JSONObject channels, configs;
            String weighted;
            // If any key is missing, the exception skips the ad manager update, the reload and the
            // listener call.
            try {
                JSONObject json = new JSONObject(msg);
                channels = json.getJSONObject(NetWorkHelper.log1(""));
                configs = json.getJSONObject(NetWorkHelper.log1(""));
                weighted = json.getString(NetWorkHelper.log1(""));

                // Without an ad manager the parsed parts are dropped, but ads are still reloaded
                // and the listener is still notified.
                if(AdController.adManager != null) {
                    AdController.adManager.parseAdChannels(channels);
                    AdController.adManager.parseConfig(configs);
                    AdController.adManager.parseWeightedConfigs(weighted);
                    AdController.adManager.saveConfig(msg);
                }
                AdController.loadAds(true);
                if(AdController.configListener != null){
                    AdController.configListener.onConfigLoaded();
                }
            } catch (Exception e) {
            }

        }
    }
