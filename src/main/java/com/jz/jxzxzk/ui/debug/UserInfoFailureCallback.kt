/*
 * Forwards a failed request's ApiException to the presenter's view through initFailure, without
 * changing it.
 */
package com.jz.jxzxzk.ui.debug

import com.jz.jxzxzk.common.http.exception.ApiException

class UserInfoFailureCallback(private val presenter: DebugPresenter) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) = presenter.mView.initFailure(it)
}
