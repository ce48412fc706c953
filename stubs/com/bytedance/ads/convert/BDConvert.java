// Stand-in for the ByteDance convert SDK (com.bytedance.ads:AppConvert), which no registry serves: ad
// attribution is not rebuilt, so init is logged and nothing is reported.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static void init(Context context, String appId, BDConvertConfig config, String userId, Activity activity) {
        Log.d("BDConvert", "init appId " + appId + ", user " + userId);
    }
}
