// Stand-in for the ad SDK's information flow (com.kc.openset): hands `count` plain placeholder
// views of the asked height to loadSuccess, as a real load would hand its ad views.
package com.kc.openset;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OSETInformation {
    private static final OSETInformation INSTANCE = new OSETInformation();

    public static OSETInformation getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, int width, int height, String positionId, int count, OSETInformationListener listener) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.DKGRAY);
            view.setBackgroundColor(Color.LTGRAY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            views.add(view);
        }
        listener.loadSuccess(views);
    }

    public void destory() {
    }
}
