/*
 * Holds the parsed address tree as a list of province beans, filled by AddressPersenter and handed
 * to its listener; toString prints the whole nested list.
 */
package com.eldedex.myapplication.ui.address.bean;

import java.util.List;

public class AddressBean {
    List<ProvinceBean> provinceBeans;

    public AddressBean() {
    }

    public List<ProvinceBean> getProvinceBeans() {
        return provinceBeans;
    }

    public void setProvinceBeans(List<ProvinceBean> provinceBeans) {
        this.provinceBeans = provinceBeans;
    }

    @Override
    public String toString() {
        return "AddressBean{" +
                "provinceBeans=" + provinceBeans +
                '}';
    }
}
