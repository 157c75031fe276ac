/*
 * Posts one string body. With no content set, an empty body is sent, and the media type stays
 * UTF-8 plain text until mediaType replaces it.
 */
package com.eldedex.httpapi.builder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 以给定媒体类型POST一段字符串，如JSON
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;
    private MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = RequestBody.create(content == null ? "" : content, mediaType);
        return new RequestCall(requestBuilder(url).post(body).build());
    }
}
