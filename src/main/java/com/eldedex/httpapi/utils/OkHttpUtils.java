/*
 * Holds one OkHttpClient behind a static instance and hands out fresh request builders.
 * RequestCall reads the client through getInstance each time a call executes. getInstance creates
 * a default client on first use, so initClient has to run before any request that needs a
 * configured client.
 */
package com.eldedex.httpapi.utils;

import com.eldedex.httpapi.builder.GetBuilder;
import com.eldedex.httpapi.builder.PostFormBuilder;
import com.eldedex.httpapi.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/**
 * 持有OkHttpClient，并提供各类请求的构建入口
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils instance;

    private final OkHttpClient okHttpClient;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /**
     * Replaces the client used by every later request. A null client gives a default one.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(okHttpClient);
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            // Without an earlier initClient, the first call installs a plain OkHttpClient.
            initClient(null);
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
