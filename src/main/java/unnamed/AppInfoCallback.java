/*
 * Receives the OkHttp outcome of an app-info POST started by AppInfoRequestTask and reports it
 * through that task's listener. On success, the body text is passed through NetWorkHelper.log1
 * before it is handed on.
 */
package unnamed;

import com.plugins.lib.base.NetWorkHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AppInfoCallback implements Callback {
    /**
     * The task whose listener gets the result. It is read when the callback fires, not copied at
     * construction.
     */
    final AppInfoRequestTask owner;

    AppInfoCallback(AppInfoRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures are reported with code -1 and the exception message.
        if (owner.listener != null)
            owner.listener.onError(-1, e.getMessage());

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String strResp = response.body().string();
            strResp = NetWorkHelper.log1(strResp);
            if (owner.listener != null)
                owner.listener.onSuccess(strResp);
        } else {
            // The error body is never read, so it is closed first. The status code and message
            // stay readable from the Response afterwards.
            response.close();
            if (owner.listener != null)
                owner.listener.onError(response.code(), response.message());
        }
    }
}
