package com.eldedex.httpapi;

import org.json.JSONObject;

/**
 * 请求回调
 */
public abstract interface ApiListener {

    //请求开始
    public abstract void onRequestStart(String url, int requestId);

    //请求结束
    public abstract void onRequestComplete(String url, int requestId);

    //请求成功
    public abstract void onSuccess(String url, JSONObject jsonObject, int requestId);

    //请求出错
    public abstract void onError(String url, String message, String json, int requestId);
}
