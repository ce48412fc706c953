// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// the options are kept and logged.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public final class SAConfigOptions {
    final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * The flags are only logged and not kept, unlike the SDK, where they choose which events are
     * auto-tracked.
     */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return log("autoTrackEventType " + eventType);
    }

    public SAConfigOptions enableLog(boolean enable) {
        return log("log " + enable);
    }

    public SAConfigOptions enableTrackPageLeave(boolean enable, boolean fragmentPageLeave) {
        return log("trackPageLeave " + enable + " " + fragmentPageLeave);
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return log("javaScriptBridge " + enable);
    }

    private SAConfigOptions log(String option) {
        Log.d(SensorsDataAPI.TAG, "option " + option);
        return this;
    }
}
