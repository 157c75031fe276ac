package com.eldedex.httpapi;

import java.io.File;

/**
 * 下载回调
 */
public abstract interface DownloadListener {
    //下载开始
    public abstract void onDownloadStart(String url, int taskId);
    //下载进度
    public abstract void onDownloading(String url, long current, long total, int taskId);
    //下载完成
    public abstract void onDownloadComplete(String url, int taskId);
    //下载成功
    public abstract void onDownloadSuccess(String url, File file, int taskId);
    //下载失败
    public abstract void onDownloadFail(String url, String message, int taskId);

}
