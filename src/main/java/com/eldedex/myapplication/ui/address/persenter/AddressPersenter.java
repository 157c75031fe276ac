/*
 * Loads the bundled address.json asset on a background thread, parses it into a province, city and
 * county tree, and hands the result to one static listener on the main thread. getAddressjson
 * starts the work, getAddress reads the text, and parsingAddressJson builds the AddressBean and
 * posts the callback through a main-looper Handler. The listener is a static field shared by all
 * callers. It must be set before parsing finishes or the result is dropped, and a later setter
 * replaces an earlier one.
 */
package com.eldedex.myapplication.ui.address.persenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pgyer.pgyersdk.PgyerSDKManager;
import com.eldedex.myapplication.ui.address.bean.AddressBean;
import com.eldedex.myapplication.ui.address.bean.CityBean;
import com.eldedex.myapplication.ui.address.bean.CountyBean;
import com.eldedex.myapplication.ui.address.bean.ProvinceBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressPersenter {

    public static final String TAG = "AddressPersenter";


    //得到json
    public static void getAddressjson(Context context) {

        // Returns at once; the result arrives later through OnGetAddressListener.
        getAddress(context);


    }

    //读取json
    private static void getAddress(final Context context) {
        // A new thread is started on every call, so two calls parse the file twice and the
        // listener fires twice.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception here, such as a missing asset, is logged and reported, and then the
                // listener is not called. The reader is closed either way.
                try (InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open("address.json"));
                     BufferedReader br = new BufferedReader(isr)) {
                    String line;
                    String result = "";
                    while ((line = br.readLine()) != null) {
                        // Line breaks are dropped when the lines are joined; JSON allows no raw
                        // line breaks inside strings, so the parsed data is unchanged.
                        result += line;
                    }
                    //解析json
                    parsingAddressJson(result);

                } catch (Exception e) {
                    Log.i(TAG, "run: 读取的文件失败");
                    PgyerSDKManager.reportException(e);
                }
            }
        }).start();
    }

    //解析json
    private static void parsingAddressJson(String result) {
        final AddressBean addressBean = new AddressBean();
        List<ProvinceBean> provinceBeanList = null;
        // Null or empty text skips parsing, and the listener then receives a bean whose province
        // list is null.
        if (!(result == null || result.isEmpty())) {
            try {
                JSONArray jsonArray = new JSONArray(result);

                // The list is created before the loop, so if a JSONException hits midway, the
                // provinces parsed so far are still delivered.
                provinceBeanList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = jsonArray.getJSONObject(i);
                    //省
                    ProvinceBean provinceBean = new ProvinceBean();
                    // Province ids are read as strings and then parsed; a non-numeric value throws
                    // NumberFormatException, which is not caught here and ends up in getAddress's
                    // catch, so the listener is not called.
                    provinceBean.setId(Integer.parseInt(itemObject.optString("value")));
                    provinceBean.setName(itemObject.optString("label"));
                    provinceBeanList.add(provinceBean);
                    if (itemObject.has("children")) {
                        JSONArray childrenList = itemObject.getJSONArray("children");
                        List<CityBean> cityBeanList = new ArrayList<>();
                        for (int c = 0; c < childrenList.length(); c++) {
                            JSONObject cityObject = childrenList.getJSONObject(c);
                            //城市
                            CityBean cityBean = new CityBean();
                            // City and county ids use optInt, which yields 0 when the value is
                            // missing or cannot be read as a number.
                            cityBean.setId(cityObject.optInt("value"));
                            cityBean.setName(cityObject.optString("label"));
                            cityBeanList.add(cityBean);
                            // The same list object is set on each pass, so the province ends up
                            // holding all its cities; a province whose children array is empty
                            // never has setCityBeans called.
                            provinceBean.setCityBeans(cityBeanList);
                            if (cityObject.has("children")) {
                                JSONArray countyArray = cityObject.getJSONArray("children");
                                List<CountyBean> countyBeanList = new ArrayList<>();
                                for (int x = 0; x < countyArray.length(); x++) {
                                    JSONObject cityCountyObject = countyArray.getJSONObject(x);
                                    CountyBean countyBean = new CountyBean();
                                    countyBean.setId(cityCountyObject.optInt("value"));
                                    countyBean.setName(cityCountyObject.optString("label"));
                                    countyBeanList.add(countyBean);
                                    cityBean.setCountyBeans(countyBeanList);
                                }
                            }
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
                PgyerSDKManager.reportException(e);
            }
        }
        addressBean.setProvinceBeans(provinceBeanList);
        Log.e(TAG, "parsingAddressJson: " + addressBean.toString());
        if (mOnGetAddressListener != null) {
            // Posting to the main looper lets the listener touch views directly.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mOnGetAddressListener.onGetAddress(addressBean);
                }
            });

        }
    }

    public static void setOnGetAddressListener(OnGetAddressListener onGetAddressListener) {
        AddressPersenter.mOnGetAddressListener = onGetAddressListener;
    }

    public static OnGetAddressListener mOnGetAddressListener;

    public interface OnGetAddressListener {
        void onGetAddress(AddressBean addressBean);
    }
}
