/*
 * Callback for a failed API request that passes only the exception's msg text to the bind view's
 * submitFailure.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException

class PhoneBindApiFailure(private val presenter: PhoneBindPresenter) :
    (ApiException) -> Unit {

    override fun invoke(e: ApiException) {
        presenter.view.submitFailure(e.msg)
    }

}
