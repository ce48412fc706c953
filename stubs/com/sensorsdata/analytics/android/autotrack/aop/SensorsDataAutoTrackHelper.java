// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// clicks are logged.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

/**
 * This only logs, unlike the SDK, which records an $AppClick event.
 */
public final class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        Log.d("SensorsDataAPI", "click " + view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        Log.d("SensorsDataAPI", "dialog click " + which);
    }
}
