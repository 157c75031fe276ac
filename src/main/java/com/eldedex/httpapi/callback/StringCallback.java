/*
 * Reads the whole body into memory as one string on the network thread.
 */
package com.eldedex.httpapi.callback;

import okhttp3.Response;

/**
 * 以字符串形式返回响应体
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
