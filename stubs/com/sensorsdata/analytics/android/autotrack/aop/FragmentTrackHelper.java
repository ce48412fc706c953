// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// fragment page events are logged.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * This only logs, unlike the SDK, which records page-view events from these fragment calls.
 */
public final class FragmentTrackHelper {
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        log(fragment, "hidden " + hidden);
    }

    public static void trackFragmentPause(Object fragment) {
        log(fragment, "pause");
    }

    public static void trackFragmentResume(Object fragment) {
        log(fragment, "resume");
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        log(fragment, "view created");
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        log(fragment, "visible " + isVisibleToUser);
    }

    private static void log(Object fragment, String event) {
        Log.d("SensorsDataAPI", fragment.getClass().getSimpleName() + " " + event);
    }
}
