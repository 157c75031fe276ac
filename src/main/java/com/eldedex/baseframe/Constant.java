package com.eldedex.baseframe;

/**
 * @Description 项目的常量类
 */
public class Constant {

    /**
     *  是否开启沉浸式状态栏
     * */
    public static final boolean isImmersiveStatusBar = true;




}
