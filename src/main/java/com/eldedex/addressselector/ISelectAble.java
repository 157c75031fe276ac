/*
 * One choosable entry: Selector lists its name and requests the next level with its id.
 */
package com.eldedex.addressselector;

/**
 * 可供选择的一项地址
 */
public interface ISelectAble {

    String getName();

    int getId();

    Object getArg();
}
