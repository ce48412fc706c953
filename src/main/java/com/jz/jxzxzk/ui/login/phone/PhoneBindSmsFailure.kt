/*
 * Callback for a failed SMS send that gives the exception's msg text to the bind view's
 * sendSmsFailure.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

class PhoneBindSmsFailure(private val presenter: PhoneBindPresenter) :
    (ApiException) -> Unit {

    override fun invoke(e: ApiException) {
        presenter.view.sendSmsFailure(e.msg)
    }

}
