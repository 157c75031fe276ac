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
        String back =getString(key,"");
        return back;
    }
    public  int getInt(String key){
        int back =getInt(key,0);
        return back;
    }
    public  boolean getBoolean(String key){
        boolean back =getBoolean(key,false);
        return back;
    }
    public  float getFloat(String key){
        float back =getFloat(key,0);
        return back;
    }
    public  long getLong(String key){
        long back =getLong(key,0L);
        return back;
    }

    public String getString(String key,String defData){
        String back=mmkv.decodeString(key,defData);
        return back;
    }
    public int getInt(String key,int defData){
        int back=mmkv.decodeInt(key,defData);
        return back;
    }
    public boolean getBoolean(String key,boolean defData){
        boolean back=mmkv.decodeBool(key,defData);
        return back;
    }
    public float getFloat(String key, float defData){
        float back=mmkv.decodeFloat(key,defData);
        return back;
    }
    public long getLong(String key,long defData){
        long back=mmkv.decodeLong(key,defData);
        return back;
    }


    //数据删除
    public void delShare(String key){
        mmkv.removeValueForKey(key);
    }
    public void delAll(){
        mmkv.clearAll();
    }

    public boolean containsKey(String key){
       return mmkv.containsKey(key);
    }

    public Map<String,?> getAll(){
        return mmkv.getAll();
    }

}
