/*
 * Selector hands it a copy of the picks, ordered from level 0.
 */
package com.eldedex.addressselector;

import java.util.ArrayList;

/**
 * 选择结束时收到各级选中的项
 */
public interface SelectedListener {

    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
