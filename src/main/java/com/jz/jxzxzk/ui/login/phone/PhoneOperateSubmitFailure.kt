/*
 * Callback for a failed operate submit that sends the exception's msg to the operate view's
 * submitFailure.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

class PhoneOperateSubmitFailure(private val presenter: PhoneOperatePresenter) :
    (ApiException) -> Unit {

    override fun invoke(e: ApiException) {
        presenter.view.submitFailure(e.msg)
    }

}
