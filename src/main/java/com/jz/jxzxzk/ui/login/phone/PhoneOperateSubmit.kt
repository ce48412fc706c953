/*
 * Click handler for the operate form that first requires non-empty phone and code fields. It then
 * shows the loading dialog and, depending on phoneType, either binds the phone using the
 * activity's token or logs in by code, passing reviewMode.
 */
package com.jz.jxzxzk.ui.login.phone

import android.widget.TextView
import com.jz.jxzxzk.databinding.ActivityPhoneOperateBinding

class PhoneOperateSubmit(private val binding: ActivityPhoneOperateBinding,
                      private val activity: PhoneOperateActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        val tel = binding.edtBindTelTel.text.toString()
        val authCode = binding.edtBindTelAuthCode.text.toString()
        // The phone is checked before the code, and only empty text fails. The failing field's own
        // hint is shown as the toast before returning.
        if (tel.isEmpty()) {
            activity.showToast(binding.edtBindTelTel.hint.toString())
            return
        }
        if (authCode.isEmpty()) {
            activity.showToast(binding.edtBindTelAuthCode.hint.toString())
            return
        }
        // A phoneType other than BIND or LOGIN matches no branch, so no request is sent and no
        // loading dialog is shown.
        when(activity.phoneType) {
            PhoneOperateActivity.BIND -> {//绑定手机号
                val inputTel = binding.edtBindTelTel.text.toString()
                val inputAuthCode = binding.edtBindTelAuthCode.text.toString()
                activity.showLoadingDialog()
                activity.mPresenter.bindTel(inputTel, inputAuthCode, activity.token)
            }
            PhoneOperateActivity.LOGIN -> {//验证码登陆
                val inputTel = binding.edtBindTelTel.text.toString()
                val inputAuthCode = binding.edtBindTelAuthCode.text.toString()
                activity.showLoadingDialog()
                activity.mPresenter.telLogin(inputTel, inputAuthCode, activity.reviewMode)
            }
        }
    }
}
