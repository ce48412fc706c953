/*
 * Builds the request parameter map for each login-screen network call and hands the resulting
 * observable to BasePresenter.load, which routes success and failure to the matching LoginView
 * callbacks. No method returns a result; the view learns the outcome only through those callbacks,
 * so a caller that shows a loading dialog must clear it there.
 */
package com.jz.jxzxzk.ui.login

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http
import java.util.HashMap

class LoginPresenter(private val view: LoginView) : BasePresenter() {

    fun getCancelAccountContent() {
        val data = HashMap<String, Any>()
        data["type"] = 2
        val observable = Http.httpMainService
            .getCancelAccountContent(data)
        load(observable, { p -> view.onGetCancellationSuccess(p) }, { e -> view.onGetCancellationFail(e) })
    }

    fun sendSms(tel: String) {
        val data = HashMap<String, Any>()
        data["phone"] = tel
        val observable = Http.httpMainService
            .sendSms(data)
        // Success ignores the response body, and failure passes only the exception's msg, which
        // sendSmsFailure accepts as nullable.
        load(observable, { view.sendSmsSuccess() }, { e -> view.sendSmsFailure(e.msg) })
    }

    fun telLogin(tel: String, code: String, not_force_binding: Int) {
        val data = HashMap<String, Any>()
        data["code"] = code
        data["phone"] = tel
        // The Sensors analytics distinct id is sent as original_id on both phone and WeChat login.
        data["original_id"] = SensorsAnalyticsHelper.getSensorsDistinctId()
        // Passed through unchanged; PhoneLoginClickLambda supplies the activity's loginMode here.
        data["not_force_binding"] = not_force_binding
        val observable = Http.httpUserService.loginByPhone(data)
        load(observable, { p -> view.telLoginSuccess(p) }, { e -> view.telLoginFailure(e) })
    }

    fun wxLogin(code: String) {
        val data = HashMap<String, Any>()
        data["code"] = code
        data["appid"] = RunEnvironmentConfig.wechatAppId
        data["original_id"] = SensorsAnalyticsHelper.getSensorsDistinctId()
        val observable = Http.httpUserService.loginByWechat(data)
        // WeChat login results go to submitSuccess inherited from BaseSubmitView and to
        // onLoginFail, not to the phone-specific callbacks.
        load(observable, { p -> view.submitSuccess(p) }, { e -> view.onLoginFail(e) })
    }
}
