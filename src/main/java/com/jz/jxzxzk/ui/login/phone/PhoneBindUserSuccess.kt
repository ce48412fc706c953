/*
 * Bind success callback that reports the returned info, its security_key and the phone number
 * captured at construction to submitSuccess.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.model.UserMainInfoBean

class PhoneBindUserSuccess(private val presenter: PhoneBindPresenter, private val tel: String) : (UserMainInfoBean) -> Unit {

    override fun invoke(info: UserMainInfoBean) {
        presenter.view.submitSuccess(info, info.security_key, tel)
    }
}
