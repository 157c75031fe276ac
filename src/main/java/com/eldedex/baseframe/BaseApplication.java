/*
 * Application subclass that, when the process starts, keeps a reference to itself and turns on
 * XXPermissions' scoped-storage mode before any activity can request permissions.
 */
package com.eldedex.baseframe;

import android.app.Application;
import android.content.Context;

import com.hjq.permissions.XXPermissions;

public class BaseApplication extends Application {


    BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        XXPermissions.setScopedStorage(true);
    }

    public BaseApplication getApplication (){
        return baseApplication;
    }

    public Context getAppContext (){
        return this;
    }


}
