/*
 * Contract through which Selector fetches each level's items, answered through the given
 * DataReceiver.
 */
package com.eldedex.addressselector;

import java.util.List;

/**
 * 按级别提供数据：level为级别(从0开始)，id为上一级选中项的id
 */
public interface DataProvider {

    void provideData(int level, int id, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
