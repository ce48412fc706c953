/*
 * Forwards a failed home-data request's ApiException to the presenter's view through initFailure.
 */
package com.jz.jxzxzk.ui.main.home

import com.jz.jxzxzk.common.http.exception.ApiException

class HomeDataFailureCallback(private val presenter: HomePresenter) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        presenter.mView.initFailure(it)
    }
}
