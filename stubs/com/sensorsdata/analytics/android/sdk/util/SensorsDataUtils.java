// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// no device id is collected here either way, so the switches are only logged.
package com.sensorsdata.analytics.android.sdk.util;

import android.util.Log;

public final class SensorsDataUtils {
    public static void enableAndroidId(boolean enable) {
        Log.d("SensorsDataAPI", "enableAndroidId " + enable);
    }

    public static void enableOAID(boolean enable) {
        Log.d("SensorsDataAPI", "enableOAID " + enable);
    }
}
