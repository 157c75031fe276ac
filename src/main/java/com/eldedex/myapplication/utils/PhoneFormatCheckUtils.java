/*
 * Checks phone numbers against one precompiled pattern; null input returns false rather than
 * throwing.
 */
package com.eldedex.myapplication.utils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class PhoneFormatCheckUtils {

    /**
     * matches needs the whole string: 13800000000 passes, while 1380000000 and 23800000000 fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * 大陆手机号：以1开头的11位数字
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
