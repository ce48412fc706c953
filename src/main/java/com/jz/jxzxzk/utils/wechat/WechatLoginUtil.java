/*
 * A lazily created shared helper for WeChat login through the open SDK. login stores the listener,
 * registers the shared WechatLoginReceiver for Constants.INTENT_ACTION_WECHAT as not exported, and
 * then sends a SendAuth request. The receiver later reports the result to the stored listener and
 * unregisters itself. Because the listener lives on the one instance, a new login replaces the
 * listener of any pending one.
 */
package com.jz.jxzxzk.utils.wechat;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.jz.jxzxzk.common.config.Constants;
import com.jz.jxzxzk.common.config.RunEnvironmentConfig;
import com.jz.log_lib.XLogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLoginUtil {
    public final String tag;
    public static WechatLoginUtil instance;

    public LoginResultListener loginResultListener;
    public final WechatLoginReceiver loginReceiver;

    public WechatLoginUtil() {
        this.tag = this.getClass().getSimpleName();
        this.loginResultListener = null;
        this.loginReceiver = new WechatLoginReceiver(this);
    }

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static WechatLoginUtil newInstance() {
        if (instance == null) {
            instance = new WechatLoginUtil();
        }
        return instance;
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @return 是否安装了
     */
    public Boolean isWXAppInstalled(Context context) {
        // A fresh API object is built with the configured app id; registerApp is not needed just
        // to query installation.
        IWXAPI api = WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.INSTANCE.getWechatAppId());
        return api.isWXAppInstalled();
    }

    /**
     * 微信登录
     */
    public void login(Context context, LoginResultListener loginResultListener) {
        XLogUtils.INSTANCE.d(tag + " --> 微信登录login");
        this.loginResultListener = loginResultListener;
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.INTENT_ACTION_WECHAT);
        // Registering before sendReq ensures the reply broadcast has a receiver when it arrives.
        ContextCompat.registerReceiver(context, this.loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // 微信登录
        IWXAPI api = WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.INSTANCE.getWechatAppId());
        api.registerApp(RunEnvironmentConfig.INSTANCE.getWechatAppId());
        final SendAuth.Req req = new SendAuth.Req();
        // This scope asks for user-info authorization; the resulting code comes back through the
        // broadcast handled by loginReceiver.
        req.scope = "snsapi_userinfo";
        req.state = "test";
        api.sendReq(req);
    }

    /**
     * 拉起微信
     *
     * @param context 安卓上下文
     */
    public void openWXApp(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.INSTANCE.getWechatAppId());
        api.openWXApp();
    }

    public interface LoginResultListener {

        void onSuccess(String code);

        void onFailure(String errorCode);
    }
}
