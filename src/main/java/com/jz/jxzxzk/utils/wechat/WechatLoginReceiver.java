/*
 * Turns the WeChat login broadcast for one WechatLoginUtil into a listener call. An errorCode of
 * "0" parses the "info" extra with Gson into a WxLoginBean and passes its code to onSuccess; any
 * other value goes to onFailure. After each broadcast it unregisters the util's receiver, so one
 * login call is served by at most one delivery.
 */
package com.jz.jxzxzk.utils.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jz.jxzxzk.common.config.Constants;
import com.jz.jxzxzk.model.WxLoginBean;
import com.jz.log_lib.XLogUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public final class WechatLoginReceiver extends BroadcastReceiver {

    public final WechatLoginUtil loginUtil;

    public WechatLoginReceiver(WechatLoginUtil loginUtil) {
        this.loginUtil = loginUtil;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        String errorCode = intent.getStringExtra("errorCode");
        XLogUtils.INSTANCE.d(loginUtil.tag + " --> 微信登录回调onReceive -- errorCode：" + errorCode);
        // This is the only action the receiver acts on; other intents skip straight to
        // unregistering.
        if (action.equals(Constants.INTENT_ACTION_WECHAT)) {//微信登录回调
            if ("0".equals(errorCode)) {//成功
                Gson gson = new Gson();
                WxLoginBean bean = gson.fromJson(intent.getStringExtra("info"), WxLoginBean.class);
                if (loginUtil.loginResultListener != null) {
                    // A missing code is mapped to "", so onSuccess never gets null.
                    if (bean.getCode() == null) {
                        loginUtil.loginResultListener.onSuccess("");
                    } else {
                        loginUtil.loginResultListener.onSuccess(bean.getCode());
                    }
                }
            } else {
                // The raw errorCode extra is passed on, and it can be null when the extra is
                // absent.
                WechatLoginUtil.LoginResultListener listener = loginUtil.loginResultListener;
                if (listener != null) {
                    listener.onFailure(errorCode);
                }
            }
        }
        try {
            // Unregistering a receiver that is not registered throws; the exception is caught and
            // printed so onReceive still completes.
            context.unregisterReceiver(loginUtil.loginReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
