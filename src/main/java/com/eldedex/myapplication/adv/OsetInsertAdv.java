/*
 * Shows an interstitial for a given activity through the OSETInsert SDK object, and destroys it on
 * request. getInstance shares one wrapper created on the first call, and the show listener ignores
 * every event.
 */
package com.eldedex.myapplication.adv;

import android.app.Activity;

import com.kc.openset.OSETInsert;
import com.kc.openset.OSETListener;

public class OsetInsertAdv {

    static OsetInsertAdv osetInsertAdv;

    OSETInsert osetInsert;

    public OsetInsertAdv() {
        osetInsert = OSETInsert.getInstance();
    }

    public static OsetInsertAdv getInstance() {
        if (osetInsertAdv == null) {
            osetInsertAdv = new OsetInsertAdv();
        }
        return osetInsertAdv;

    }

    public void showAdv(Activity activity) {
        osetInsert.show(activity, "YOUR_INSERT_POSITION_ID", new OSETListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onItemError(String code, String msg) {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }
        });

    }

    public void onClose() {
        // Destroys through a fresh OSETInsert.getInstance() call, not through the field set in the
        // constructor.
        OSETInsert.getInstance().destory();
    }

}
