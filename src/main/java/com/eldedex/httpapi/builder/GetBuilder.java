/*
 * Builds a GET call by appending each param to the url's query string. Values go through
 * String.valueOf, so a null value is sent as the text null. HttpUrl.get throws on a url it cannot
 * parse.
 */
package com.eldedex.httpapi.builder;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * GET请求，参数拼接在地址的查询串中
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private Map<String, Object> params;

    public GetBuilder params(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return new RequestCall(requestBuilder(urlBuilder.build().toString()).get().build());
    }
}
