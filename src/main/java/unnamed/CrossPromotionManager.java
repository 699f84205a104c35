/*
 * Process-wide entry point for the cross-promotion feature. init must run first: it records the
 * activity and listener once, picks a storage base directory and builds the PromotionStore that
 * the other calls use. getPromotions and refreshAppInfo start the app-info request, guarded by the
 * requesting flag that AppInfoListener clears when the request completes. openApp bumps and saves
 * an item's click count before launching it, and openPromotionUrl sends users to a store or web
 * page. showPromotionPage re-sorts the list and opens the promotion screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.plugins.lib.base.NetWorkHelper;
import com.queensgame.crosspromotion.view.CrossPromotionActivity;
import com.queensgame.crosspromotion.view.WebViewActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CrossPromotionManager {
    private static CrossPromotionManager instance = null;
    private boolean initialized = false;
    private Activity mActivity = null;
    /**
     * Package-visible so that AppInfoListener can notify it.
     */
    PromotionListener listener = null;

    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Null until init runs. openApp and showPromotionPage use it without a check, so init must
     * come first.
     */
    PromotionStore store = null;
    /**
     * True while an app-info request is in flight. It is set here and cleared by AppInfoListener
     * on either outcome.
     */
    boolean requesting = false;

    public static CrossPromotionManager getInstance() {
        if (instance == null)
            instance = new CrossPromotionManager();

        return instance;
    }

    private boolean hasStoragePermission(Activity activity) {

        return ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )  == PackageManager.PERMISSION_GRANTED;
    }

    private void requestAppInfo(Activity activity) {
        // A call made while a request is outstanding is ignored.
        if(requesting)
            return;
        requesting = true;

        // A non-empty remote-config Cross_Pn value becomes the packageName param.
        // AppInfoRequestTask keeps it in place of this app's own package name.
        String strCrossPn = FirebaseHelper.getRemoteConfigString("Cross_Pn");
        JSONObject params = null;
        if(!TextUtils.isEmpty(strCrossPn)) {
            try {
                params = new JSONObject();
                params.put("packageName", strCrossPn);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        // The endpoint URL is AppUtils.getEncryptedKey passed through NetWorkHelper.log1.
        String strUrl = NetWorkHelper.log1(AppUtils.getEncryptedKey());
        NetWorkHelper.makeHttpPostRequest(activity, strUrl, params, new AppInfoListener(this));
    }

    /**
     * Before init this returns a fresh empty list and starts no request. Afterwards it returns the
     * store's list, starting a fetch when that list is null or empty. The caller gets the empty
     * list now and hears onAppInfoLoaded later.
     */
    public ArrayList getPromotions() {
        if(store == null)
            return new ArrayList<PromotionItem>();
        ArrayList arrItems = store.getPromotions();
        if(arrItems == null || arrItems.size() <= 0)
            this.requestAppInfo(mActivity);

        return arrItems;
    }

    public PromotionListener getListener() {
        return listener;
    }

    /**
     * Only the first call has any effect; later calls keep the first activity and listener.
     * setKeyPrefix runs before PromotionStore is built, because the store's constructor reads
     * stored settings through AppUtils.
     */
    public void init(Activity activity, PromotionListener listener) {
        if(!initialized) {
            this.mActivity = activity;
            this.listener = listener;
            String strBase = null;

            // External storage is used when write permission is held; otherwise the app-private
            // files directory is used.
            if(hasStoragePermission( activity )) {
                strBase = Environment.getExternalStorageDirectory().getPath()+"/";
            } else {
                strBase = activity.getFilesDir().getPath()+"/";
            }

            AppUtils.setKeyPrefix(strBase);
            store = new PromotionStore(activity);
            initialized = true;
        }
    }

    public void openApp( PromotionItem item ) {
        if(item != null && item.packageName != null) {
            // The bumped count is saved before launching. The comparator places installed apps
            // with more clicks earlier on the next sort.
            item.clickCount ++;
            store.savePromotion(item);

            if(mActivity != null) {
                // The app launches only if its package has a launch intent. Otherwise nothing
                // opens, but the click is still counted.
                Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(item.packageName);
                if (intent != null)
                    mActivity.startActivity(intent);

            }
        }
    }

    public void openPromotionUrl( PromotionItem item ) {
        if(item == null || (null == item.downloadUrl) || (null == mActivity))
            return;

        try {
            String strUrl = item.downloadUrl;
            String strPackage = mActivity.getPackageName();
            // The last segment of this app's package name becomes the campaign value: for a.b.game
            // it is "game". With no dot, lastIndexOf gives -1 and the whole name is used.
            int pos = strPackage.lastIndexOf(".");
            String strSource = strPackage.substring(pos + 1);

            // Platforms other than android and web do nothing. A null platform throws, and the
            // catch swallows it.
            if(item.platform.equals("android")) {
                // The referrer is appended with "&", which assumes downloadUrl already carries a
                // query string.
                String strMarketUrl = strUrl + "&referrer=utm_source%3DcrossPromotion%26utm_campaign%3D"+strSource;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strMarketUrl));
                mActivity.startActivity(intent);
            } else if(item.platform.equals("web")) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", strUrl);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        } catch (Exception exception) {

        }

    }

    public void showPromotionPage(Activity activity, String language, String isExit) {

        AppUtils.setLanguage(language);

        // Installed flags are refreshed and the list re-sorted before the screen opens, so apps
        // installed since the last sort move into place.
        store.sortPromotions();
        Intent intent = new Intent(activity, CrossPromotionActivity.class);
        // Only the exact string "true" sets the exit flag; a null isExit throws.
        if(isExit.equals("true")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExit",true);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public void refreshAppInfo(Activity activity) {
        // Before init this does nothing.
        if (initialized) {
            requestAppInfo(activity);
        }
    }
}
