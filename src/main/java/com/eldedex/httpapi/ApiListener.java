package com.eldedex.httpapi;

import org.json.JSONObject;

/**
 * 请求回调
 */
public interface ApiListener {

    //请求开始
    void onRequestStart(String url, int requestId);

    //请求结束
    void onRequestComplete(String url, int requestId);

    //请求成功
    void onSuccess(String url, JSONObject jsonObject, int requestId);

    //请求出错
    void onError(String url, String message, String json, int requestId);
}
