/*
 * Sends GET, form POST, JSON POST and file download requests through OkHttpUtils from one lazily
 * created shared instance, and reports results through ApiListener or DownloadListener. Headers
 * set with setHeader live in one instance field, are passed to whichever request is built next,
 * and are dropped when any request completes, so they must be set again before each request that
 * needs them. Text responses go through resultData, which parses the body as a JSON object and
 * chooses success or error from its code field. Only ApiListener success and error results are
 * posted to the main thread; start, complete and all download events are called directly from the
 * callback.
 */
package com.eldedex.httpapi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.eldedex.httpapi.builder.GetBuilder;
import com.eldedex.httpapi.builder.PostFormBuilder;
import com.eldedex.httpapi.builder.PostStringBuilder;
import com.eldedex.httpapi.callback.FileCallBack;
import com.eldedex.httpapi.callback.StringCallback;

import com.eldedex.httpapi.logger.LoggerInterceptor;
import com.eldedex.httpapi.utils.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于OKHttp网络请求封装
 */
public class ApiTools {

    public final static String TAG = "ApiTools";
    //头信息
    Map<String, String> headers;

    /**
     * The single shared instance; every caller uses it, so all callers also share its headers map.
     */
    static ApiTools apiTools;

    /**
     * Bound to the main looper, so Runnables posted here run on the Android main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Builds a client with 60,000 ms (60 s) read and connect timeouts plus a logging interceptor,
     * then hands it to OkHttpUtils.initClient.
     */
    public static void init() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60 * 1000L, TimeUnit.MILLISECONDS)
                .connectTimeout(60 * 1000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("TAG"))
                .build();

        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 单例模式
     */
    public static ApiTools getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (apiTools == null) {
            synchronized (ApiTools.class) {
                if (apiTools == null) {
                    apiTools = new ApiTools();
                }
            }
        }
        return apiTools;
    }

    /**
     * 设置头信息
     */
    public void setHeader(String key, String value, boolean isClear) {
        // The first call always creates a new map, so isClear only matters once a map exists.
        // Example: setHeader("a","1",false) then setHeader("b","2",true) leaves only {b=2}.
        if (headers == null) {
            headers = new HashMap<>();
        } else {
            if (isClear) {
                headers.clear();
            }
        }
        headers.put(key, value);
    }

    /**
     * resultData treats a response as successful only when its "code" field equals this value, and
     * reads the user-facing error text from "msg".
     */
    private static final int RESULT_SUCCESS_CODE = 0;//请求成功状态码
    private static final String RESULT_CODE_KEY = "code";
    private static final String RESULT_MESSAGE_KEY = "msg";//返回的提示信息

    /**
     * @param url     请求地址
     * @param params  请求参数
     * @param apiImpl 自定义操作
     */
    public void get(final String url, Map<String, Object> params, final ApiListener apiImpl) {
        // A null params map is logged as "无参" instead of being turned into JSON.
        Log.i(TAG, String.format("Get 请求\n请求地址：%s\n请求参数：%s\n头信息：%s", url, params == null ? "无参" : new JSONObject(params).toString(), headers == null ? "无" : headers.toString()));
        OkHttpUtils.get()
                .url(url)
                .params(params)
                .tag(url)
                .headers(headers)//请求头
                .build().execute(new StringCallback() {

            @Override
            public void onRequestStart(Request request, int id) {
                super.onRequestStart(request, id);
                if (apiImpl != null) apiImpl.onRequestStart(url, id);
            }

            @Override
            public void onRequestComplete(int id) {
                super.onRequestComplete(id);
                // Completion discards the shared headers, so headers set for this request are gone
                // for the next one, whichever request finished.
                clearHeaders();//清除头信息
                if (apiImpl != null) apiImpl.onRequestComplete(url, id);
            }

            @Override
            public void onResponse(String response, int id) {//回传成功数据
                Log.i(TAG, String.format("请求成功，请求ID：%s\n回传数据：%s", id, response));
                // Parsing, the code check and the choice between onSuccess and onError all happen
                // in resultData.
                resultData(url, response, id, apiImpl);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i(TAG, String.format("请求失败，请求ID：%s\nException：%s", id, e.toString()));
                if (apiImpl != null) {
                    // Transport failures report a fixed network message, and the exception text is
                    // passed in the json argument instead of a response body.
                    resultError(url, "网络异常，请检查网络", e.toString(), id, apiImpl);
                }
            }

        });
    }

    /**
     * @param url     请求地址
     * @param params  请求参数
     * @param apiImpl 自定义操作
     */
    public void post(final String url, Map<String, Object> params, final ApiListener apiImpl) {
        Log.i(TAG, String.format("Post 请求\n请求地址：%s\n请求参数：%s\n头信息：%s", url, new JSONObject(params).toString(), headers == null ? "无" : headers.toString()));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();

        // Each entry becomes one form part; an empty map adds no parts.
        if (params.size() > 0) {//添加请求参数
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A File value is sent as a file part named by the file's own name instead of
                // being turned into text.
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    postFormBuilder.addFile(entry.getKey(), file.getName(), file);
                } else {
                    // Any other value is sent as its String.valueOf text, so 5 becomes "5" and a
                    // null value becomes "null".
                    postFormBuilder.addParams(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }

        postFormBuilder.url(url)
                .tag(url)
                .headers(headers)
                .build().execute(new StringCallback() {
            @Override
            public void onRequestStart(Request request, int id) {
                super.onRequestStart(request, id);
                if (apiImpl != null) apiImpl.onRequestStart(url, id);
            }

            @Override
            public void onRequestComplete(int id) {
                super.onRequestComplete(id);
                clearHeaders();
                if (apiImpl != null) apiImpl.onRequestComplete(url, id);
            }

            @Override
            public void onResponse(String response, int id) {//回传成功数据
                Log.i(TAG, String.format("请求成功，请求ID：%s\n回传数据：%s", id, response));
                resultData(url, response, id, apiImpl);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i(TAG, String.format("请求失败，请求ID：%s\nException：%s", id, e.toString()));
                if (apiImpl != null) {
                    resultError(url, "网络异常，请检查网络", e.toString(), id, apiImpl);
                }
            }
        });
    }

    /**
     * @param url     请求地址
     * @param json    请求参数
     * @param apiImpl 自定义操作
     */
    public void post(final String url, String json, final ApiListener apiImpl) {
        Log.i(TAG, String.format("PostJson 请求\n请求地址：%s\n请求参数：%s\n头信息：%s", url, json, headers == null ? "无" : headers.toString()));
        // The raw json string is sent unchanged as the body, with a UTF-8 JSON media type.
        OkHttpUtils.postString()
                .url(url)
                .content(json)
                .tag(url)
                .headers(headers)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onRequestStart(Request request, int id) {
                super.onRequestStart(request, id);
                if (apiImpl != null) apiImpl.onRequestStart(url, id);
            }

            @Override
            public void onRequestComplete(int id) {
                super.onRequestComplete(id);
                clearHeaders();
                if (apiImpl != null) apiImpl.onRequestComplete(url, id);
            }

            @Override
            public void onResponse(String response, int id) {//回传成功数据
                Log.i(TAG, String.format("请求成功，请求ID：%s\n回传数据：%s", id, response));
                resultData(url, response, id, apiImpl);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i(TAG, String.format("请求失败，请求ID：%s\nException：%s", id, e.toString()));
                if (apiImpl != null) {
                    resultError(url, "网络异常，请检查网络", e.toString(), id, apiImpl);
                }
            }
        });
    }


    /**
     * 下载文件
     */
    public void download(final String url, String filePath, String fileName, final DownloadListener downloadImpl) {

        Log.i(TAG, String.format("下载文件\n下载地址地址：%s\n保存路径：%s\n保存文件名：%s", url, filePath, fileName));
        // Downloads also use and then clear the shared headers, and pass no query parameters.
        OkHttpUtils.get().url(url)
                .tag(url)
                .headers(headers)
                .build()
                .execute(new FileCallBack(filePath, fileName) {
                    @Override
                    public void onRequestStart(Request request, int id) {
                        super.onRequestStart(request, id);
                        Log.i(TAG, String.format("开始下载，任务id：%s", id));
                        // Unlike ApiListener results, download events are not posted through the
                        // handler; they run on whatever thread calls this callback.
                        if (downloadImpl != null) downloadImpl.onDownloadStart(url, id);
                    }

                    @Override
                    public void onRequestComplete(int id) {
                        super.onRequestComplete(id);
                        Log.i(TAG, String.format("下载完成，任务id：%s", id));
                        // Headers are cleared here as in the other requests, before the listener
                        // is told the download is complete.
                        clearHeaders();
                        if (downloadImpl != null) downloadImpl.onDownloadComplete(url, id);
                    }

                    @Override
                    public void onRequesting(long current, long total, int id) {
                        super.onRequesting(current, total, id);
                        Log.i(TAG, String.format("下载进度，任务id：%s\n当前进度：%s\n总大小：%s", id, current, total));
                        // current and total are passed on unchanged; any percentage has to be
                        // worked out by the listener.
                        if (downloadImpl != null)
                            downloadImpl.onDownloading(url, current, total, id);
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        super.onResponse(file, id);
                        Log.i(TAG, String.format("下载成功，任务id：%s\n下载文件地址：%s", id, file));
                        if (downloadImpl != null)
                            downloadImpl.onDownloadSuccess(url, file, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, String.format("下载失败，任务id：%s\nException：%s", id, e.toString()));
                        if (downloadImpl != null)
                            downloadImpl.onDownloadFail(url, e.toString(), id);
                    }

                });
    }

    /**
     * 清空头信息
     */
    private void clearHeaders() {
        // Setting the field to null means the next setHeader builds a new map, so its isClear flag
        // has no effect then.
        if (headers != null) {
            headers.clear();
            headers = null;
        }
    }

    //处理回传数据
    private void resultData(String url, String response, int id, ApiListener apiImpl) {
        // An empty body is reported as an error with its own message instead of being parsed.
        if (!response.isEmpty()) {
            try {
                // Throws JSONException for any body that is not a JSON object, such as the array
                // [1] or plain text, which leads to the format error below.
                JSONObject resultJson = new JSONObject(response);
                if (apiImpl != null) {
                    // A missing or non-numeric code gives -1, which never matches the success
                    // code, so such replies are reported as errors.
                    int code = resultJson.optInt(RESULT_CODE_KEY, -1);
                    // Example: {"code":0,"data":1} goes to onSuccess with the parsed object;
                    // {"code":3,"msg":"x"} goes to onError with message "x".
                    if (code == RESULT_SUCCESS_CODE) {//仅解析自定义code 为 0 的情况
                        resultSuccess(url, resultJson, id, apiImpl);
                    } else {
                        // The whole raw body is passed as the json argument so the listener can
                        // read fields beyond msg; a missing msg gives an empty string.
                        resultError(url, resultJson.optString(RESULT_MESSAGE_KEY), response, id, apiImpl);
                    }
                }
            } catch (JSONException e) {
                if (apiImpl != null) {
                    // Parse failures keep the raw response in the json argument for the listener
                    // to inspect.
                    resultError(url, "返回的JSON数据格式异常", response, id, apiImpl);
                }
            }
        } else {
            Log.e(TAG, "resultData: 返回的数据为空");
            if (apiImpl != null) {
                resultError(url, "返回的数据为空", response, id, apiImpl);
            }
        }
    }

    //请求成功回调
    private void resultSuccess(final String url, final JSONObject resultJson, final int id, final ApiListener apiListener) {
        // The parsed object is handed over as is; onSuccess runs later on the main thread, not
        // inside this call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                apiListener.onSuccess(url, resultJson, id);
            }
        });
    }

    //请求错误回调
    private void resultError(final String url, final String message, final String json, final int id, final ApiListener apiListener) {
        // Every error path in this class reaches the listener through this post, so onError always
        // runs on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                apiListener.onError(url, message, json, id);
            }
        });
    }

}
