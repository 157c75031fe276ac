// Stand-in for the ad SDK's video listener (com.kc.openset).
package com.kc.openset;

public interface OSETVideoListener {
    void onShow();

    void onError(String code, String msg);

    void onItemError(String code, String msg);

    void onClick();

    void onLoad();

    void onVideoStart();

    void onReward(String extStr);

    void onVideoEnd(String rewardId);

    void onClose(String rewardId);
}
