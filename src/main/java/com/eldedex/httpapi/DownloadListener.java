package com.eldedex.httpapi;

import java.io.File;

/**
 * 下载回调
 */
public interface DownloadListener {
    //下载开始
    void onDownloadStart(String url, int taskId);
    //下载进度
    void onDownloading(String url, long current, long total, int taskId);
    //下载完成
    void onDownloadComplete(String url, int taskId);
    //下载成功
    void onDownloadSuccess(String url, File file, int taskId);
    //下载失败
    void onDownloadFail(String url, String message, int taskId);

}
