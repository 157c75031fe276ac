// Stand-in for the crash reporter (com.pgyer.pgyersdk), which no registry here serves: it logs the
// exception instead of uploading it.
package com.pgyer.pgyersdk;

import android.util.Log;

public class PgyerSDKManager {
    public static void reportException(Throwable throwable) {
        Log.e("PgyerSDKManager", "reported exception", throwable);
    }
}
