/*
 * Callback for a failed bind submit that sends the exception's msg to the bind view's
 * submitFailure.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

class PhoneBindSubmitFailure(private val presenter: PhoneBindPresenter) :
    (ApiException) -> Unit {

    override fun invoke(e: ApiException) {
        presenter.view.submitFailure(e.msg)
    }

}
