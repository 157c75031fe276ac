/*
 * Logs method, url and headers before passing the request down the chain, then the status code and
 * message once a response returns. If the chain throws, only the request line is logged.
 */
package com.eldedex.httpapi.logger;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在给定的TAG下记录每个请求和响应
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i(tag, String.format("request: %s %s\nheaders: %s", request.method(), request.url(), request.headers()));
        Response response = chain.proceed(request);
        Log.i(tag, String.format("response: %s %s for %s", response.code(), response.message(), request.url()));
        return response;
    }
}
