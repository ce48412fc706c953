// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry serves: device
// ids come from vendor services not rebuilt here, so register only logs.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.util.Log;

public final class DeviceIdentifier {
    public static void register(Application application) {
        Log.d("DeviceIdentifier", "register: OAID not supported");
    }
}
