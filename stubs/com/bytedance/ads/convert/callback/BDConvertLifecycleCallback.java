// Stand-in for the ByteDance convert SDK (com.bytedance.ads:AppConvert), which no registry serves: ad
// attribution is not rebuilt, so nothing calls these.
package com.bytedance.ads.convert.callback;

public interface BDConvertLifecycleCallback {
    void onInitSuccess();

    void onEventSendSuccess(String eventName, String requestId);

    void onInitFailure(int reason, Throwable throwable);

    void onEventSendFailure(String eventName, int reason, String requestId, Throwable throwable);

    void onOtherError(int reason, Throwable throwable);
}
