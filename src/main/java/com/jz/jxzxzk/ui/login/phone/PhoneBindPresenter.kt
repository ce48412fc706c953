/*
 * Builds the request maps for the phone binding screen. Each request goes to BasePresenter.load
 * with its success and failure handlers. Every handler receives this presenter, and some also
 * receive the token or phone.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http

class PhoneBindPresenter(val view: PhoneBindView) : BasePresenter() {

    /**
     * The token is sent under the key security_key. The response goes to PhoneBindWxCheck, which
     * also receives the token and the phone.
     */
    public fun bindTel(tel: String, code: String, token: String) {
        val params = HashMap<String, Any>().apply {
            put("code", code)
            put("phone", tel)
            put("security_key", token)
        }
        load(
                Http.httpUserService.bindTel(params),
                PhoneBindWxCheck(this, token, tel),
                PhoneBindApiFailure(this)
        )
    }

    public fun getCancelAccountContent() {
        // Inside apply, "this" is the map itself, so the handlers must be given
        // this@PhoneBindPresenter.
        HashMap<String, Any>().apply {
            put("type", 2)
            load(
                    Http.httpMainService.getCancelAccountContent(this),
                    PhoneBindCancellationSuccess(this@PhoneBindPresenter),
                    PhoneBindCancellationFail(this@PhoneBindPresenter)
            )
        }
    }

    fun sendSms(tel: String) {
        val params = HashMap<String, Any>().apply {
            put("phone", tel)
        }
        load(
                Http.httpMainService.sendSms(params),
                PhoneBindSmsSuccess(this),
                PhoneBindSmsFailure(this)
        )
    }

    /**
     * Sends the same fields as bindTel plus the chosen login_spm, and uses the Sensors Analytics
     * distinct id as original_id.
     */
    fun submitSelectedWx(login_spm: String, tel: String, code: String, token: String) {
        var params = HashMap<String, Any>().apply {
            put("code", code)
            put("phone", tel)
            put("login_spm", login_spm)
            put("security_key", token)
            put("original_id", SensorsAnalyticsHelper.getSensorsDistinctId())
        }
        load(
                Http.httpUserService.submitSelectedWx(params),
                PhoneBindUserSuccess(this,tel),
                PhoneBindSubmitFailure(this)
        )
    }


}
