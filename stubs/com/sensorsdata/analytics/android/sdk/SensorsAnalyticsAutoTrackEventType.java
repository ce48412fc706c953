// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// the auto-track event flags.
package com.sensorsdata.analytics.android.sdk;

public final class SensorsAnalyticsAutoTrackEventType {
    public static final int APP_START = 1, APP_END = 2, APP_CLICK = 4, APP_VIEW_SCREEN = 8;
}
