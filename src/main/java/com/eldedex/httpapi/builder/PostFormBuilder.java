/*
 * Collects form fields and files, and build picks the body type from them. With no files it sends
 * a url-encoded FormBody; otherwise it sends a multipart form with the fields first, then each
 * file as application/octet-stream. The LinkedHashMap keeps field insertion order, and addParams
 * with an existing key replaces that value in place. Files sit in a list, so one part name may be
 * added more than once.
 */
package com.eldedex.httpapi.builder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 表单POST请求。带文件时以multipart发送，文件部分使用给定的文件名
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        // The choice rests on files alone; the fields are sent in both branches.
        if (files.isEmpty()) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            body = formBuilder.build();
        } else {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (FileInput input : files) {
                // name is the form field and filename the name given to the uploaded part; the
                // file's bytes are read when OkHttp writes the body, not here.
                multipartBuilder.addFormDataPart(input.name, input.filename,
                        RequestBody.create(input.file, MediaType.parse("application/octet-stream")));
            }
            body = multipartBuilder.build();
        }
        return new RequestCall(requestBuilder(url).post(body).build());
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
