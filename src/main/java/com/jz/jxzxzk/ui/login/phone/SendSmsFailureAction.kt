/*
 * Adapts a failed SMS-send result into a view call: when invoked with an ApiException, it forwards
 * only that exception's msg to presenter.view.sendSmsFailure.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

internal class SendSmsFailureAction(
    private val presenter: PhoneOperatePresenter
) : (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
        presenter.view.sendSmsFailure(exception.msg)
    }
}
