/*
 * Builds and sends the app-info POST on whichever thread runs it. It first makes sure an
 * advertising id is known, fetching it through Play services and storing it in NetWorkHelper, and
 * gives up with code -1 when none is available. The caller's params are then filled with package,
 * platform, API version, device and version fields. The result is serialised, passed through
 * NetWorkHelper.log and wrapped as a single "params" field. The request is enqueued on
 * NetWorkHelper's shared client, and AppInfoCallback reports the outcome to the same listener.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.plugins.lib.base.NetWorkHelper;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class AppInfoRequestTask implements Runnable {
    final Context context;
    final CallbackListener listener;
    final String url;
    /**
     * The caller's body. When non-null, this same object is modified in place with the added
     * fields.
     */
    final JSONObject params;

    public AppInfoRequestTask(Context ctx, CallbackListener l, JSONObject params, String url) {
        this.context = ctx;
        this.listener = l;
        this.params = params;
        this.url = url;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(NetWorkHelper.advertisingId)) {
            try {
                // getAdvertisingIdInfo blocks and throws when called on the main thread. The catch
                // swallows that, leaving the id empty.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                NetWorkHelper.setAdvertisingId(adInfo == null ? null : adInfo.getId());
            } catch (Exception e) {
            }
        }

        if (TextUtils.isEmpty(NetWorkHelper.advertisingId) && listener != null) {
            // Without an id the request is abandoned and reported as code -1.
            listener.onError(-1, "unavailable IDFA!");
            return;
        }

        // The caller's values win for packageName, platform and _cloudApiVersion. idfa and mac are
        // always overwritten, as are the version fields whenever package info was found.
        JSONObject jBody = params != null ? params : new JSONObject();

        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
        }

        try {
            // add network params.

            if (!jBody.has("packageName"))
                jBody.put("packageName", context.getPackageName());

            if (!jBody.has("platform"))
                jBody.put("platform", "android");

            if (!jBody.has("_cloudApiVersion"))
                jBody.put("_cloudApiVersion", 3);

            jBody.put("idfa", NetWorkHelper.advertisingId);
            jBody.put("mac", DeviceUtil.getMacAddress(context));
            if (null != pkgInfo) {
                jBody.put("versionName", pkgInfo.versionName);
                jBody.put("versionCode", pkgInfo.versionCode);
            }
        } catch (Exception e) {
        }

        // If wrapping fails, jBody still holds the unwrapped fields and is sent as it is.
        try {
            JSONObject jCloudBody = new JSONObject();
            String strEncryptedParams = NetWorkHelper.log(jBody.toString());
            jCloudBody.put("params", strEncryptedParams);
            jBody = jCloudBody;
        } catch (Exception e) {

        }

        RequestBody requestBody = RequestBody.create(NetWorkHelper.getMediaType(), jBody.toString());

        // The "v: 3" header matches the default _cloudApiVersion of 3 placed in the body.
        Request request = new Request.Builder()
                .addHeader("v","3")
                .url(url)
                .post(requestBody)
                .build();

        NetWorkHelper.getHttpClient().newCall(request).enqueue(new AppInfoCallback(this));
    }
}
