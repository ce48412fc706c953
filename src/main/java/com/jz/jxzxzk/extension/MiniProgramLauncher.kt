/*
 * Launches a WeChat mini program each time it is invoked as a no-argument function. It builds a
 * launch request from the given id and optional page path, and appends isApp=1 to the path when
 * requested. It picks the preview build in the dev environment and the release build otherwise,
 * then sends the request through an API created with the configured app id.
 */
package com.jz.jxzxzk.extension

import android.app.Activity

import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.utils.UrlUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MiniProgramLauncher(
    private val activity: Activity,
    private val miniId: String?,
    private val path: String?,
    private val addAppParams: Boolean
) : () -> Unit {
    override fun invoke() {
        // A new API instance is created on every invocation.
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        val req = WXLaunchMiniProgram.Req()
        //小程序的原始id
        req.userName = miniId?:""

        // When path is null, req.path is left unset.
        path?.let {
            //拉起小程序后的页面路径 示例：test/test1
            if (addAppParams){
                val isApp = UrlUtil.addParam(it, "isApp", "1")
                LogUtil.v("cjr", """isApp  $isApp""")
                req.path =  isApp
            }else{
                LogUtil.v("cjr", """no isApp  $it""")
                req.path =  it
            }

        }
        //开发环境打开体验版(2)，否则打开正式版(0)
        req.miniprogramType = if (RunEnvironmentConfig.isDevEnvironment()) {
            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        } else {
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        api.sendReq(req)
    }
}
