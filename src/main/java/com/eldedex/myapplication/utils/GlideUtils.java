/*
 * Wraps Glide to load a URL into an ImageView, either scaled to fit or cropped to a circle.
 * Neither method writes the image to Glide's disk cache.
 */
package com.eldedex.myapplication.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * 加载图片,图片缩放至全部显示在界面内
     *
     * @param con
     * @param url           图片地址
     * @param imageView     imageview 实例
     */
    public static void loadImage(Context con, String url, ImageView imageView) {
        // PREFER_RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4. This halves bitmap
        // memory but gives up alpha.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .fitCenter()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(con).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片，显示为圆形
     * @param con
     * @param url           图片地址
     * @param imageView     imageview 实例
     */
    public static void loadCircleImage(Context con, String url, ImageView imageView) {
        // bitmapTransform applies only the circle crop. The image is center-cropped to a square
        // and masked to a circle.
        RequestOptions mainOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(con).load(url).apply(mainOptions).into(imageView);
    }
}
