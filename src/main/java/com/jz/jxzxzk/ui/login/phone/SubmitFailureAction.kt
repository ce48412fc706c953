/*
 * Forwards a failed submit to the view. When invoked as a callback, it passes just the
 * ApiException's msg to presenter.view.submitFailure.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

internal class SubmitFailureAction(
    private val presenter: PhoneOperatePresenter
) : (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
        presenter.view.submitFailure(exception.msg)
    }

}
