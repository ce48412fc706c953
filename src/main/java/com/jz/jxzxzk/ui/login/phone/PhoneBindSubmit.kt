/*
 * Click handler for the bind form that reads the phone and code fields. Only when both are
 * non-empty does it show the loading dialog and ask the presenter to bind them with the activity's
 * token.
 */
package com.jz.jxzxzk.ui.login.phone

import android.widget.TextView
import com.jz.jxzxzk.databinding.ActivityPhoneBindBinding

class PhoneBindSubmit(private val binding: ActivityPhoneBindBinding,
                      private val activity: PhoneBindActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        val tel = binding.edtBindTelTel.text.toString()
        val authCode = binding.edtBindTelAuthCode.text.toString()
        // Only empty text fails, so whitespace passes. The phone is checked before the code, and
        // the failing field's hint is shown as the toast.
        if (tel.isEmpty()) {
            activity.showToast(binding.edtBindTelTel.hint.toString())
            return
        }
        if (authCode.isEmpty()) {
            activity.showToast(binding.edtBindTelAuthCode.hint.toString())
            return
        }
        activity.showLoadingDialog()
        activity.mPresenter.bindTel(tel, authCode, activity.token)
    }
}
