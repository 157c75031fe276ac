package com.eldedex.myapplication.common;

/**
 * @Package com.eldedex.myapplication.common
 * @ClassName: ShareKey
 */
public class ShareKey {

    /**
     * Not final, so any code can reassign this shared key name.
     */
    static public String tokenKey = "token";
}
