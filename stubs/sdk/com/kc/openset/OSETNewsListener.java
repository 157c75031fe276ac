// Stand-in for the ad SDK's news listener (com.kc.openset).
package com.kc.openset;

public interface OSETNewsListener {
    void onTimeOver(String message);

    void onClose();
}
