// Stand-in for the ad SDK's information-flow listener (com.kc.openset).
package com.kc.openset;

import android.view.View;

import java.util.List;

public interface OSETInformationListener {
    void onShow(View view);

    void onError(String code, String msg);

    void onItemError(String code, String msg);

    void onRenderFail(View view);

    void onRenderSuess(View view);

    void onClick(View view);

    void onClose(View view);

    void loadSuccess(List<View> views);

    void onVideoPlayError(View view, String code, String msg);
}
