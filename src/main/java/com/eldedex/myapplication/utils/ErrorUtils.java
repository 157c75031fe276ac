/*
 * Reports whether a JSON response's "code" field equals 888. Text that does not parse as a JSON
 * object yields false.
 */
package com.eldedex.myapplication.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorUtils {

    /**
     * 检查返回码是否为888(未登录)，是则需要跳转到登录界面
     *
     * @param response 接口返回参数
     * @return 未登录状态返回true
     */
    public static boolean checkedToLogin(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-numeric "code" gives 0, so the result is false.
            int key = jsonObject.optInt("code");
            if (888 == key) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {

        }
        return false;
    }
}
