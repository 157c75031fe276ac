/*
 * Empty base class that declares no fields or methods.
 */
package com.eldedex.baseframe;

public class BasePresenter {
}
