package com.plugins.lib.base;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.AppInfoRequestTask;
import unnamed.CallbackListener;
import unnamed.ForwardingCallback;
import unnamed.ResultCallback;

/**
 * The library's HTTP calls. Every call answers its listener, if any, once: a request that cannot
 * even be built (no advertising id, a bad URL, no body) ends in onError.
 */
public class NetWorkHelper {
    public static String advertisingId;

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient httpClient;

    public interface HttpGetRequestListener extends CallbackListener {
    }

    public static void setAdvertisingId(String id) {
        advertisingId = id;
    }

    public static MediaType getMediaType() {
        return MEDIA_TYPE;
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * Placeholder for the maker's string cipher, which is not part of this build: returns its
     * input unchanged. Request params therefore go out as they are.
     */
    public static String log(String text) {
        return text;
    }

    /**
     * Placeholder for the maker's string decipher, which is not part of this build: returns its
     * input unchanged, so the hidden URLs and keys stay hidden (and their requests fail).
     */
    public static String log1(String text) {
        return text;
    }

    /** Posts params with the app's info added (AppInfoRequestTask), off the calling thread. */
    public static void makeHttpPostRequest(Context context, String url, JSONObject params, final CallbackListener listener) {
        final AppInfoRequestTask task = new AppInfoRequestTask(context, listener, params, url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    fail(listener, e);
                }
            }
        }).start();
    }

    public static void makeHttpPostRequestWithoutEncry(Context context, String url, String body, CallbackListener listener) {
        try {
            Request request = new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE, body)).build();
            getHttpClient().newCall(request).enqueue(new ForwardingCallback(listener));
        } catch (RuntimeException e) {
            fail(listener, e);
        }
    }

    public static void makeHttpGetRequestWithoutEncry(Context context, String url, HttpGetRequestListener listener) {
        try {
            Request request = new Request.Builder().url(url).build();
            getHttpClient().newCall(request).enqueue(new ResultCallback(listener));
        } catch (RuntimeException e) {
            fail(listener, e);
        }
    }

    private static void fail(CallbackListener listener, Exception e) {
        if (listener != null) {
            listener.onError(-1, String.valueOf(e));
        }
    }
}
