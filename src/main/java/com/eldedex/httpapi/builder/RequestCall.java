/*
 * Wraps a built OkHttp request with a process-wide id and runs it on the shared client from
 * OkHttpUtils. execute enqueues the call and, on the network thread, turns any non-success status
 * into an IOException and parses the body with the callback. It then posts either onResponse or
 * onError to the main thread, each followed by onRequestComplete.
 */
package com.eldedex.httpapi.builder;

import android.os.Handler;
import android.os.Looper;

import com.eldedex.httpapi.callback.Callback;
import com.eldedex.httpapi.utils.OkHttpUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个已构建的请求。execute异步发送，回调都在主线程执行
 */
public class RequestCall {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;
    /**
     * Ids start at 1 and rise per RequestCall across all builders, so one callback can tell
     * concurrent calls apart.
     */
    private final int id = NEXT_ID.incrementAndGet();

    RequestCall(Request request) {
        this.request = request;
    }

    /**
     * onRequestStart runs before sending; then onResponse or onError, then onRequestComplete. The
     * body is read on OkHttp's thread, and the callbacks are posted to the main thread, so they
     * never race with code that prepares the next request there.
     */
    public <T> void execute(final Callback<T> callback) {
        // Runs synchronously on the calling thread, before the call is queued.
        callback.onRequestStart(request, id);
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Any status outside 200 to 299 is routed into the catch below, so it
                        // reaches onError just like a network failure.
                        throw new IOException("request failed, response code: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    MAIN.post(() -> {
                        callback.onResponse(result, id);
                        callback.onRequestComplete(id);
                    });
                } catch (Exception e) {
                    fail(callback, call, e);
                } finally {
                    // The parsed result is already built by now, so closing the response cannot
                    // affect the posted lambda.
                    response.close();
                }
            }
        });
    }

    private void fail(final Callback<?> callback, final Call call, final Exception e) {
        MAIN.post(() -> {
            callback.onError(call, e, id);
            callback.onRequestComplete(id);
        });
    }
}
