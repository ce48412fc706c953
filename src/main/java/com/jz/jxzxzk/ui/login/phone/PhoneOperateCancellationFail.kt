/*
 * Callback for a failed cancellation request that hands the exception's msg to the operate view's
 * onGetCancellationFail.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

class PhoneOperateCancellationFail(private val presenter: PhoneOperatePresenter,) :
    (ApiException) -> Unit {

    override fun invoke(e: ApiException) {
        presenter.view.onGetCancellationFail(e.msg)
    }

}
