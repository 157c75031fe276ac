/*
 * Converts between JSON text and Java objects with one shared Gson. Each method reaches it through
 * getInstance(). The holder class creates it lazily on the first call, and class initialization
 * makes that creation thread-safe. modelToJson goes from Gson to a string and then to an org.json
 * JSONObject, for callers that use the Android JSON API.
 */
package com.eldedex.myapplication.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pgyer.pgyersdk.PgyerSDKManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用Gson解释json的工具类,用于代替原始的解释方式
 *
 * @see JSONObject
 */

public class GsonUtils {
    //获取单例的Gson对象
    private static class SingletonHolder {
        private static final Gson gson = new Gson();
    }

    private GsonUtils() {
        // 私有的构造方法
    }

    public static final Gson getInstance() {
        return SingletonHolder.gson;
    }

    /**
     * model转换成JSONOBJECT
     *
     * @return 返回转化后的JSONObject对象
     */
    public static JSONObject modelToJson(Object model) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(getInstance().toJson(model));
        } catch (JSONException e) {
            // The model is serialized to a string and then reparsed. If that text is not a JSON
            // object, for example an array, the JSONException is reported through PgyerSDKManager.
            // An empty JSONObject is returned in its place, so the result is never null.
            PgyerSDKManager.reportException(e);
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * json字符串转成java对象
     *
     * @param json  json字符串
     * @param clazz 需要转化的类class对象
     * @param <T>   需要转化的类
     * @return 转化后的类
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        T t = null;
        if (getInstance() != null) {
            // Gson returns null for null or empty input and throws JsonSyntaxException for
            // malformed JSON.
            t = getInstance().fromJson(json, clazz);
        }
        return t;
    }

    /**
     * json字符串转换成列表
     *
     * @param <T>  转化类型
     * @param json json串
     * @return 转化后的列表
     */
    public static <T> List<T> jsonArrayToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        if (getInstance() != null) {
            JsonParser parser = new JsonParser();
            // getAsJsonArray throws IllegalStateException unless the top-level value is an array.
            // Each element is then converted with clazz on its own, so the list holds instances of
            // that class.
            JsonArray array = parser.parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(getInstance().fromJson(elem, clazz));
            }
        }
        return list;
    }

    /**
     * json字符串转换成Map与Map的列表
     *
     * @param json json字符串
     * @param <T>  需要转化的类
     * @return 转化后的类
     */
    public static <T> List<Map<String, T>> jsonToListMaps(String json) {
        if (getInstance() != null) {
            return getInstance().fromJson(json, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        } else {
            return null;
        }
    }

    /**
     * json字符串转换成Map
     *
     * @param json json字符串
     * @param <T>  需要转化的类
     * @return 转化后的类
     */
    public static <T> Map<String, T> jsonToMaps(String json) {
        if (getInstance() != null) {
            return getInstance().fromJson(json, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return null;
    }
}
