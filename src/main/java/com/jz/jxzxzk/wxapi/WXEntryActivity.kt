/*
 * Activity that the WeChat SDK launches with its results. It creates the API with the
 * environment's app ID and passes each incoming intent to handleIntent, which calls back onReq or
 * onResp. An auth response becomes a broadcast limited to this app's package. Each callback closes
 * the activity.
 */
package com.jz.jxzxzk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * 微信回调页面：把登录授权结果以广播交给 WechatLoginReceiver，然后关闭
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, RunEnvironmentConfig.wechatAppId)
        // An intent the SDK does not accept gets no callback, so the page closes here.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // first started the activity.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only auth responses are broadcast. When resp.code is null, JSONObject.put removes the
        // key, so info is sent as {}.
        if (resp is SendAuth.Resp) {
            // errorCode "0" is success; info carries the auth code as {"code": ...} (WxLoginBean)
            sendBroadcast(Intent(Constants.INTENT_ACTION_WECHAT).setPackage(packageName)
                .putExtra("errorCode", resp.errCode.toString())
                .putExtra("info", JSONObject().put("code", resp.code).toString()))
        }
        finish()
    }
}
