/*
 * Subclasses supply parsing and the two outcome methods; the start and complete hooks default to
 * doing nothing. A throw from parseNetworkResponse reaches onError.
 */
package com.eldedex.httpapi.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求回调的基类。parseNetworkResponse在网络线程中读取响应，其余回调在主线程中执行
 */
public abstract class Callback<T> {

    public void onRequestStart(Request request, int id) {
    }

    public void onRequestComplete(int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
