/*
 * A success callback that hands the received UserMainInfoBean unchanged to
 * presenter.view.wxLoginSuccess.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.model.UserMainInfoBean

internal class WxLoginSuccessAction(
    private val presenter: PhoneOperatePresenter
) : (UserMainInfoBean) -> Unit {

    override fun invoke(info: UserMainInfoBean) {
        presenter.view.wxLoginSuccess(info)
    }
}
