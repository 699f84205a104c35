/*
 * Adapts an OkHttp callback to a CallbackListener, passing the raw body on success and a code with
 * a message on failure.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ForwardingCallback implements Callback {
    final CallbackListener listener;
    public ForwardingCallback(CallbackListener l) {
        listener = l;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures carry code -1 and the exception message.
        if (listener != null)
            listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String strResp = response.body().string();
            if (listener != null)
                listener.onSuccess(strResp);
        } else {
            // The unread body is closed. The error message is the Response's toString text rather
            // than its status message.
            response.close();
            if (listener != null)
                listener.onError(response.code(), response.toString());
        }
    }
}
