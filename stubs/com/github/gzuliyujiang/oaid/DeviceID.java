// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry serves: device
// ids come from vendor services not rebuilt here, so OAID is reported as not supported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new Exception("OAID not supported"));
    }
}
