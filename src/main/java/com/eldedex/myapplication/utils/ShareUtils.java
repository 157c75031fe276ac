/*
 * Key-value storage backed by the default MMKV instance. init(context) must run once before
 * getInstance(); until then, getInstance returns null. init uses double-checked locking so that
 * concurrent first calls create a single instance. Its constructor initializes MMKV with the
 * application context. Every put and get method goes through the static mmkv field.
 */
package com.eldedex.myapplication.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * 基于MMKV封装的数据存储工具类
 */
public class ShareUtils {
    private static MMKV mmkv;
    public static ShareUtils shareUtils;
    public static ShareUtils getInstance() {
        // Only re-fetches the default MMKV if the field is unset. It never creates the ShareUtils
        // instance.
        if (mmkv==null){
            mmkv=MMKV.defaultMMKV();
        }
        return shareUtils;
    }
    public static void init(Context con){
        if(shareUtils==null){
            synchronized (ShareUtils.class){
                if(shareUtils==null){
                    shareUtils=new ShareUtils(con);
                }
            }
        }
    }

    /**
     *  构造方法,同时对mmkv进行初始化
     * @param con   上下文
     */
    private ShareUtils(Context con){
        //数据初始化
        MMKV.initialize(con.getApplicationContext());
        mmkv=MMKV.defaultMMKV();
    }


    //存入数据
    public  void putString(String key,String data){
        mmkv.encode(key,data);
    }
    public  void putInt(String key,int data){
        mmkv.encode(key,data);
    }
    public  void putBoolean(String key,boolean data){
        mmkv.encode(key,data);
    }
    public  void putFloat(String key,float data){
        mmkv.encode(key,data);
    }
    public  void putLong(String key,long data){
        mmkv.encode(key,data);
    }


    //获取数据
    public  String getString(String key){
        // The one-argument getters return defaults when the key is absent: "" for strings, 0 for
        // numbers and false for booleans.
        return getString(key,"");
    }
    public  int getInt(String key){
        return getInt(key,0);
    }
    public  boolean getBoolean(String key){
        return getBoolean(key,false);
    }
    public  float getFloat(String key){
        return getFloat(key,0);
    }
    public  long getLong(String key){
        return getLong(key,0L);
    }

    public String getString(String key,String defData){
        return mmkv.decodeString(key,defData);
    }
    public int getInt(String key,int defData){
        return mmkv.decodeInt(key,defData);
    }
    public boolean getBoolean(String key,boolean defData){
        return mmkv.decodeBool(key,defData);
    }
    public float getFloat(String key, float defData){
        return mmkv.decodeFloat(key,defData);
    }
    public long getLong(String key,long defData){
        return mmkv.decodeLong(key,defData);
    }


    //数据删除
    public void delShare(String key){
        mmkv.removeValueForKey(key);
    }
    public void delAll(){
        // Removes every key in the default MMKV store, not only keys written through this class.
        mmkv.clearAll();
    }

    public boolean containsKey(String key){
       return mmkv.containsKey(key);
    }

    public Map<String,?> getAll(){
        return mmkv.getAll();
    }

}
