/*
 * Edits a saved address: the form is prefilled from an address passed in the launching intent, the
 * province, city and county are picked through a bottom-dialog selector, and the form is posted to
 * the server on save. Region data arrives asynchronously through onGetAddress and is then read by
 * provideData, which is set as the selector's data provider and is called one level at a time. The
 * lookup state in provinceIndex and cityIndex carries over between provideData calls, so the city
 * level must be requested before the county level. The save result returns through onSuccess or
 * onError, and only a successful save closes the screen.
 */
package com.eldedex.myapplication.ui.address;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.addressselector.BottomDialog;
import com.eldedex.addressselector.DataProvider;
import com.eldedex.addressselector.ISelectAble;
import com.eldedex.addressselector.SelectedListener;
import com.eldedex.addressselector.Selector;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.resultBean.UserAddressBean;
import com.eldedex.myapplication.bean.sendBean.SaveAddressSendBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.ui.address.bean.AddressBean;
import com.eldedex.myapplication.ui.address.bean.CityBean;
import com.eldedex.myapplication.ui.address.bean.CountyBean;
import com.eldedex.myapplication.ui.address.bean.ProvinceBean;
import com.eldedex.myapplication.ui.address.persenter.AddressPersenter;
import com.eldedex.myapplication.utils.PhoneFormatCheckUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @类介绍: 编辑地址
 */
public class EditAddressActivity extends BaseAty implements AddressPersenter.OnGetAddressListener, SelectedListener, DataProvider {

    public static final String TAG = "EditAddressActivity";
    @BindView(R.id.viewTitleBar_title_tv)
    TextView viewTitleBarTitleTv;
    @BindView(R.id.addressInfo_name_et)
    EditText nameEt;
    @BindView(R.id.addressInfo_phone_et)
    EditText phoneEt;
    @BindView(R.id.addressInfo_province_tv)
    TextView provinceTv;
    @BindView(R.id.addressInfo_city_tv)
    TextView cityTv;
    @BindView(R.id.addressInfo_county_tv)
    TextView countyTv;
    @BindView(R.id.addressInfo_address_llayout)
    LinearLayout addressLlayout;
    @BindView(R.id.addressInfo_detailed_et)
    EditText detailedEv;
    @BindView(R.id.addressInfo_save_btn)
    Button saveBtn;

    /**
     * The address being edited, read from the "address" intent extra; stays null when the screen
     * is opened without one.
     */
    private UserAddressBean.DataBean userAddressBean;
    private BottomDialog bottomDialog;
    /**
     * Full province/city/county tree; null until onGetAddress delivers it, and cleared again in
     * onDestroy.
     */
    AddressBean addressBean;
    /**
     * Positions found by the last city-level and county-level lookups in provideData; -1 means no
     * match. The county level reads provinceIndex as the preceding city-level call left it.
     */
    int provinceIndex = -1, cityIndex = -1;
    static int addressDeep = 3;  //最多可以选择地址的级别 定义为3，即最多可以选择到"区"一级
    /**
     * Id sent with the save request; stays empty when no address was passed in.
     */
    String addressId = "";

    /**
     * Numeric region codes sent on save: parsed from the passed-in address, replaced by the ids of
     * a completed pick, and 0 if neither happened.
     */
    int provinceNumber = 0, cityNumber = 0, districtNumber = 0;
    String provinceStr = "", cityStr = "", countyStr = "";

    /**
     * Opens the region picker when the address row is tapped. Each tap builds a new Selector
     * limited to addressDeep levels and a new BottomDialog, replacing the bottomDialog reference
     * that onAddressSelected later closes.
     */
    @Override
    @OnClick({R.id.addressInfo_address_llayout})
    protected void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.addressInfo_address_llayout) {
            //展示地址选择框
            Selector selector = new Selector(this, addressDeep);
            selector.setDataProvider(this);
            selector.setSelectedListener(this);
            bottomDialog = new BottomDialog(this);
            bottomDialog.init(this, selector);
            bottomDialog.show();
        }
    }


    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_editAddressTitle), true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_info_or_change;
    }

    @Override
    protected void initData() {
        // In edit mode the region codes arrive as strings and are parsed to int here, e.g. "12"
        // becomes 12.
        Intent intent = getIntent();
        userAddressBean = (UserAddressBean.DataBean) intent.getSerializableExtra("address");
        if (userAddressBean != null) {
            nameEt.setText(userAddressBean.getRece_name());
            phoneEt.setText(userAddressBean.getRece_tel());
            addressId = userAddressBean.getId();

            provinceNumber = Integer.parseInt(userAddressBean.getProvince());
            cityNumber = Integer.parseInt(userAddressBean.getCity());
            districtNumber = Integer.parseInt(userAddressBean.getDistrict());

            provinceStr = userAddressBean.getProvince_name();
            cityStr = userAddressBean.getCity_name();
            countyStr = userAddressBean.getDistrict_name();

            provinceTv.setText(provinceStr);
            cityTv.setText(cityStr);
            countyTv.setText(countyStr);
            detailedEv.setText(userAddressBean.getRece_addr());
        }

        // The listener is registered before the request starts, so the region data has a receiver
        // when it comes back through onGetAddress.
        AddressPersenter.setOnGetAddressListener(this);
        AddressPersenter.getAddressjson(this);
    }


    @Override
    public void onGetAddress(AddressBean addressBean) {
        //地址获取成功
        this.addressBean = addressBean;
    }

    /**
     * Builds the items for one level. Level 0 lists every province. Level 1 lists the cities of
     * the province whose id equals id. Level 2 lists the counties of the matching city inside the
     * province found at level 1. Each bean is wrapped in an ISelectAble with a null argument.
     * Levels above 2, and a county request whose city id matches nothing, get an empty list.
     */
    @Override
    public void provideData(int level, int id, DataReceiver dataReceiver) {
        List<ISelectAble> list = new ArrayList<>();
        if (level == 0) {
            //省份
            List<ProvinceBean> provinceBeans = addressBean.getProvinceBeans();

            for (int i = 0; i < provinceBeans.size(); i++) {
                ProvinceBean provinceBean = provinceBeans.get(i);
                list.add(new ISelectAble() {
                    @Override
                    public String getName() {
                        return provinceBean.getName();
                    }

                    @Override
                    public int getId() {
                        return provinceBean.getId();
                    }


                    @Override
                    public Object getArg() {
                        return null;
                    }
                });
            }

        } else if (level == 1) {
            //城市
            List<ProvinceBean> provinceBeans = addressBean.getProvinceBeans();
            // The scan does not stop at the first match, so with duplicate ids the last one wins;
            // e.g. ids [11, 12, 13] with id 12 give provinceIndex 1.
            for (int i = 0; i < provinceBeans.size(); i++) {
                if (provinceBeans.get(i).getId() == id) {
                    provinceIndex = i;
                }
            }

            if (provinceIndex != -1) {
                List<CityBean> cityBeans = provinceBeans.get(provinceIndex).getCityBeans();
                for (int i = 0; i < cityBeans.size(); i++) {
                    CityBean cityBean = cityBeans.get(i);
                    list.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return cityBean.getName();
                        }

                        @Override
                        public int getId() {
                            return cityBean.getId();
                        }

                        @Override
                        public Object getArg() {
                            return null;
                        }
                    });
                }
            }

        } else if (level == 2) {
            //三级 县
            cityIndex = -1; // 数据初始化
            List<ProvinceBean> provinceBeans = addressBean.getProvinceBeans();
            // Uses the province found by the preceding level-1 call for the same pick.
            List<CityBean> cityBeans = provinceBeans.get(provinceIndex).getCityBeans();
            for (int i = 0; i < cityBeans.size(); i++) {
                if (cityBeans.get(i).getId() == id) {
                    cityIndex = i;
                }
            }

            if (cityIndex != -1) {
                List<CountyBean> countyBeans = cityBeans.get(cityIndex).getCountyBeans();
                for (int i = 0; i < countyBeans.size(); i++) {
                    CountyBean countyBean = countyBeans.get(i);
                    list.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return countyBean.getName();
                        }

                        @Override
                        public int getId() {
                            return countyBean.getId();
                        }

                        @Override
                        public Object getArg() {
                            return null;
                        }
                    });
                }
            }
        }
        // Sent even when empty, so every request gets a reply.
        dataReceiver.send(list);
    }


    /**
     * Applies a finished pick. Only when at least addressDeep (3) items come back are the text
     * views, codes and names updated, taken from positions 0, 1 and 2 as province, city and
     * county. A shorter list leaves the form unchanged. Either way the dialog is closed if still
     * showing; bottomDialog was set by onClick when the picker opened.
     */
    @Override
    public void onAddressSelected(ArrayList<ISelectAble> selectAbles) {
        if (selectAbles.size() >= addressDeep) {
            ISelectAble province = selectAbles.get(0);
            //省份
            ISelectAble city = selectAbles.get(1);
            //市
            ISelectAble county = selectAbles.get(2);
            //区县

            provinceTv.setText(province.getName());
            cityTv.setText(city.getName());
            countyTv.setText(county.getName());

            provinceNumber = province.getId();
            cityNumber = city.getId();
            districtNumber = county.getId();

            provinceStr = province.getName();
            cityStr = city.getName();
            countyStr = county.getName();
        }
        if (bottomDialog.isShowing()) {
            bottomDialog.cancel();
        }
    }


    /**
     * Bound to both the back icon and the save button; back finishes without setting a result.
     */
    @OnClick({R.id.viewTitleBar_goback_imgv, R.id.addressInfo_save_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.viewTitleBar_goback_imgv) {
            finish();
        } else if (view.getId() == R.id.addressInfo_save_btn) {
            //保存地址
            saveAddress();
        }
    }

    /**
     * All six fields must be non-empty, otherwise a "complete the address" toast is shown. The
     * phone must then pass PhoneFormatCheckUtils, otherwise an error toast is shown and no request
     * is sent. Names come from the text views while codes come from the number fields, and the two
     * are set together only in initData and onAddressSelected.
     */
    private void saveAddress() {
        String name = nameEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String province = provinceTv.getText().toString();
        String city = cityTv.getText().toString();
        String county = countyTv.getText().toString();
        String detailed = detailedEv.getText().toString();


        if (!name.isEmpty() && !phone.isEmpty() && !province.isEmpty() && !city.isEmpty() && !county.isEmpty()
                && !detailed.isEmpty()) {
            if (!PhoneFormatCheckUtils.isPhoneNumber(phone)) {
                showToast(getString(R.string.str_phoneNumberError));
                return;
            }
            SaveAddressSendBean saveAddressSendBean = new SaveAddressSendBean();
            saveAddressSendBean.setID(addressId);
            saveAddressSendBean.setRece_name(name);
            saveAddressSendBean.setRece_tel(phone);
            saveAddressSendBean.setRece_addr(detailed);
            saveAddressSendBean.setProvince_name(province);
            saveAddressSendBean.setCity_name(city);
            saveAddressSendBean.setDistrict_name(county);

            // Codes go out as decimal strings, e.g. cityNumber 12 becomes "12".
            saveAddressSendBean.setProvince(String.valueOf(provinceNumber));
            saveAddressSendBean.setCity(String.valueOf(cityNumber));
            saveAddressSendBean.setDistrict(String.valueOf(districtNumber));

            // The result returns through onSuccess or onError, keyed by the request's URL.
            MallHttp.userReceSave(saveAddressSendBean, this);
        } else {
            showToast(getString(R.string.str_pleaseCompleteAddress));
        }
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        // Only the save request's reply closes the screen.
        if (HttpUrlCommon.USER_RECE_SAVE_URL.equals(url)) {
            showToast(getString(R.string.str_saveAddressSuccess));
            // Hands RESULT_OK back to the screen that started this one.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A failed save only shows a toast; the form stays open with its input, so the user can retry.
     */
    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.USER_RECE_SAVE_URL.equals(url)) {
            showToast(getString(R.string.str_saveAddressError));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the region tree; provideData reads it, so it must not run after this.
        addressBean = null;
    }
}
