/*
 * Body for MallHttp.userReceSave. It has the same recipient and region fields as
 * UserAddressBean.DataBean, so a loaded address can be copied across field by field and sent back.
 * Unlike that reply type, it is not Serializable.
 */
package com.eldedex.myapplication.bean.sendBean;

/**
 * 保存收货地址，ID为空时新建
 */
public class SaveAddressSendBean {

    /**
     * Spelled ID here, where the reply type uses id, so copy it with setID(getId()).
     */
    private String ID;
    private String rece_name;
    private String rece_tel;
    private String rece_addr;
    /**
     * Each region appears twice: as a code in these three fields and as a display name in the
     * matching _name field. Set both halves together so the code and the name describe the same
     * place.
     */
    private String province;
    private String city;
    private String district;
    private String province_name;
    private String city_name;
    private String district_name;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRece_name() {
        return rece_name;
    }

    public void setRece_name(String rece_name) {
        this.rece_name = rece_name;
    }

    public String getRece_tel() {
        return rece_tel;
    }

    public void setRece_tel(String rece_tel) {
        this.rece_tel = rece_tel;
    }

    public String getRece_addr() {
        return rece_addr;
    }

    public void setRece_addr(String rece_addr) {
        this.rece_addr = rece_addr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }
}
