/*
 * Used as a success callback, it hands three things to presenter.view.submitSuccess: the received
 * UserMainInfoBean, that bean's security_key and the tel captured at construction.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.model.UserMainInfoBean

internal class SubmitSuccessAction(
    private val presenter: PhoneOperatePresenter,
    private val tel: String
) : (UserMainInfoBean) -> Unit {

    override fun invoke(info: UserMainInfoBean) {
        presenter.view.submitSuccess(info, info.security_key, tel)
    }
}
