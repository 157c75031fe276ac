/*
 * Root of the region tree: an int id, a name and a list of CityBean entries, each of which holds
 * CountyBean entries. A full region is read as province, then city, then county.
 */
package com.eldedex.myapplication.ui.address.bean;

import java.util.List;

/**
 * 省份及其城市
 */
public class ProvinceBean {

    private int id;
    private String name;
    private List<CityBean> cityBeans;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }

    public void setCityBeans(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }
}
