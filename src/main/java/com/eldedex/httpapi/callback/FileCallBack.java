/*
 * Streams the response body to disk inside parseNetworkResponse, so the download runs on the
 * network thread and the written File becomes the onResponse value. Every chunk written posts a
 * progress update to the main thread. onResponse and onError have empty bodies, so subclasses
 * override only what they need.
 */
package com.eldedex.httpapi.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把响应体写入 filePath/fileName，写入过程中报告进度
 */
public abstract class FileCallBack extends Callback<File> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String filePath;
    private final String fileName;

    public FileCallBack(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File dir = new File(filePath);
        // An existing directory is reused; a failed mkdirs becomes an exception that RequestCall
        // hands to onError.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        byte[] buffer = new byte[8192];
        long current = 0;
        // Both streams close even when a read or write throws; a file with the same name is
        // overwritten from the start.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                current += length;
                final long written = current;
                // After chunks of 8192 and 100 bytes, the updates report 8192 and then 8292
                // against the same total.
                handler.post(() -> onRequesting(written, total, id));
            }
        }
        return file;
    }

    /**
     * 下载进度。total为-1时服务器未给出长度
     */
    public void onRequesting(long current, long total, int id) {
    }

    @Override
    public void onResponse(File file, int id) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }
}
