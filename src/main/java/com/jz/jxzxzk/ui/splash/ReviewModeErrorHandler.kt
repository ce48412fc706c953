/*
 * Handles a failed review-mode config request for SplashPresenter: logs the error code and
 * message, reports the failure to the presenter's view, then turns review mode off.
 */
package com.jz.jxzxzk.ui.splash

import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.log_lib.XLogUtils

class ReviewModeErrorHandler(private val presenter: SplashPresenter) : Function1<ApiException, Unit> {
    override fun invoke(it: ApiException) {
        XLogUtils.d("${presenter.TAG} --> getReviewModeConfig -- onError -- code:${it.code},msg:${it.msg}")
        presenter.mView.onReviewModeConfigFailure(it)
        Constants.isReviewMode = false
    }
}
