/*
 * Middle node of the region picker tree, between province and county. It holds an int id, a name
 * and a list of CountyBean children, which is null until setCountyBeans is called.
 */
package com.eldedex.myapplication.ui.address.bean;

import java.util.List;

/**
 * 城市及其区县
 */
public class CityBean {

    private int id;
    private String name;
    private List<CountyBean> countyBeans;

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

    public List<CountyBean> getCountyBeans() {
        return countyBeans;
    }

    public void setCountyBeans(List<CountyBean> countyBeans) {
        this.countyBeans = countyBeans;
    }
}
