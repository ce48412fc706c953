// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// the analytics service is not rebuilt, so calls are accepted and logged.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public final class SensorsDataAPI {
    static final String TAG = "SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final String anonymousId = UUID.randomUUID().toString();
    private String loginId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        Log.d(TAG, "start, server " + options.serverUrl);
    }

    /** The login id after login, else an anonymous id for this run. */
    public String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public void trackFragmentAppViewScreen() {
        Log.d(TAG, "trackFragmentAppViewScreen");
    }

    public void registerSuperProperties(JSONObject properties) {
        Log.d(TAG, "registerSuperProperties " + properties);
    }

    public void login(String loginId) {
        this.loginId = loginId;
        Log.d(TAG, "login " + loginId);
    }

    public void logout() {
        loginId = null;
        Log.d(TAG, "logout");
    }

    /**
     * This is logged only, unlike the SDK, which queues the event and sends it to the server.
     */
    public void track(String eventName, JSONObject properties) {
        Log.d(TAG, "track " + eventName + " " + properties);
    }
}
