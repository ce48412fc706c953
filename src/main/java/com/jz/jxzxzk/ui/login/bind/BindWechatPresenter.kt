/*
 * Builds the WeChat login request from the code, security key, configured app id and analytics
 * distinct id, then reports the response to the view.
 */
package com.jz.jxzxzk.ui.login.bind

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http

class BindWechatPresenter(val mView: BindWechatView) : BasePresenter() {

    //微信登录
    fun wxLogin(code: String, security_key: String) {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["security_key"] = security_key
        map["appid"] = RunEnvironmentConfig.wechatAppId
        map["original_id"] = SensorsAnalyticsHelper.getSensorsDistinctId()
        // On failure only the error's msg reaches the view.
        load(
            Http.httpUserService.loginByWechat(map),
            { mView.wxLoginSuccess(it) },
            { mView.wxLoginFailure(it.msg) })
    }
}
