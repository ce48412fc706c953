// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android:SensorsAnalyticsSDK), whose served 6.6.1 lacks members the app calls:
// the page loads are logged and nothing is loaded here (the caller loads the page itself next).
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.util.Log;
import android.view.View;

import java.util.Map;

public final class JSHookAop {
    public static void loadUrl(View webView, String url) {
        Log.d("SensorsDataAPI", "loadUrl " + url);
    }

    public static void loadUrl(View webView, String url, Map<String, String> additionalHttpHeaders) {
        Log.d("SensorsDataAPI", "loadUrl " + url);
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding,
                                           String historyUrl) {
        Log.d("SensorsDataAPI", "loadDataWithBaseURL " + baseUrl);
    }
}
