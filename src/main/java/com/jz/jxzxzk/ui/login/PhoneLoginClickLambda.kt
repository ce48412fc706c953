/*
 * Handles taps on the phone login button. Unless the visitor dialog is shown, it stores phone as
 * the login type, requires the agreement box and both input fields, then shows a loading dialog
 * and starts a phone login. Results come back through telLoginSuccess or telLoginFailure.
 */
package com.jz.jxzxzk.ui.login

import android.widget.TextView
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityLoginBinding
import com.jz.log_lib.XLogUtils

/**
 * 手机号码登录
 */
class PhoneLoginClickLambda(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding
) :
    (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        XLogUtils.d(activity.logTag + " --> 手机号码登录")
        // When isShowVisitorDialog returns true, the whole action stops and not even the login
        // type is stored.
        if (!activity.isShowVisitorDialog()) {
            // Stored before the agreement check, so it is saved even when login is refused.
            LocalRemark.setIntRemark("jxzxzk_key_login_type", LoginActivity.LOGIN_TYPE_PHONE)
            // 判断是否同意协议
            if (binding.cbLoginAgreement.isChecked) {
                val tel = binding.edtBindTelTel.text.toString()
                val authCode = binding.edtBindTelAuthCode.text.toString()
                if (tel.isEmpty()) {
                    // The field's hint text is reused as the empty-field message.
                    activity.showToast(binding.edtBindTelTel.hint.toString())
                    return
                }
                if (authCode.isEmpty()) {
                    activity.showToast(binding.edtBindTelAuthCode.hint.toString())
                    return
                }
                activity.showLoadingDialog()
                activity.mPresenter.telLogin(tel, authCode, activity.loginMode)
            } else {
                activity.showToast("请勾选“登录即表示已阅读并同意”")
            }
        }
    }
}
