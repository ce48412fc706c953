/*
 * Forwards a failed phone login to presenter.view.telLoginFailure, passing the whole ApiException
 * rather than only its msg.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

internal class TelLoginFailureAction(
    private val presenter: PhoneOperatePresenter
) : (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
        presenter.view.telLoginFailure(exception)
    }
}
