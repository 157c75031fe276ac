// Stand-in for the ad SDK's listener (com.kc.openset), which no registry here serves.
package com.kc.openset;

public interface OSETListener {
    void onShow();

    void onError(String code, String msg);

    void onItemError(String code, String msg);

    void onClick();

    void onClose();
}
