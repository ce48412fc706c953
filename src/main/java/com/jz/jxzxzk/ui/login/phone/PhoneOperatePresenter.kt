/*
 * Builds request bodies for the phone screen's network calls and hands each one to
 * BasePresenter.load with a success handler and a failure handler. The handlers are given this
 * presenter, whose view field is the PhoneOperateView that receives results; only wxLogin reports
 * its failure inline. The requests are independent, so the caller chooses the order, such as
 * sending an SMS before telLogin or bindTel.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http

@Deprecated("已废弃")
class PhoneOperatePresenter(val view: PhoneOperateView) : BasePresenter() {

    fun sendSms(tel: String) {
        val map = HashMap<String, Any>()
        map["phone"] = tel
        load(Http.httpMainService.sendSms(map), PhoneOperateSmsSuccess(this), SendSmsFailureAction(this))
    }

    fun getCancelAccountContent() {
        val map = HashMap<String, Any>()
        map["type"] = 2
        load(Http.httpMainService.getCancelAccountContent(map), PhoneOperateCancellationSuccess(this), PhoneOperateCancellationFail(this))
    }

    fun telLogin(tel: String, code: String, not_force_binding: Int) {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["phone"] = tel
        // telLogin, wxLogin and submitSelectedWx each attach the analytics distinct id as
        // original_id.
        map["original_id"] = SensorsAnalyticsHelper.getSensorsDistinctId()
        map["not_force_binding"] = not_force_binding
        load(Http.httpUserService.loginByPhone(map), TelLoginSuccessAction(this), TelLoginFailureAction(this))
    }

    fun wxLogin(code: String, security_key: String) {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["security_key"] = security_key
        map["appid"] = RunEnvironmentConfig.wechatAppId
        map["original_id"] = SensorsAnalyticsHelper.getSensorsDistinctId()
        // Failures go straight to view.wxLoginFailure with the error message.
        load(Http.httpUserService.loginByWechat(map), WxLoginSuccessAction(this)) { it -> view.wxLoginFailure(it.msg) }
    }

    fun bindTel(tel: String, code: String, token: String) {
        val map = HashMap<String, Any>()
        map["phone"] = tel
        map["code"] = code
        // The launch token travels as security_key here and in submitSelectedWx; the success
        // handler is also given the token and the phone.
        map["security_key"] = token
        load(Http.httpUserService.bindTel(map), PhoneOperateWxCheck(this, token, tel), PhoneOperateSubmitFailure(this))
    }

    fun submitSelectedWx(login_spm: String, tel: String, code: String, token: String) {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["phone"] = tel
        map["login_spm"] = login_spm
        map["security_key"] = token
        map["original_id"] = SensorsAnalyticsHelper.getSensorsDistinctId()
        load(Http.httpUserService.submitSelectedWx(map), SubmitSuccessAction(this, tel), SubmitFailureAction(this))
    }

}
