/*
 * Handles a failed app config request by logging it under the presenter's tag. The stored config
 * is left unchanged.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.log_lib.XLogUtils

class AppConfigFailureCallback(private val presenter: MainPresenter) :
    (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        XLogUtils.d("${presenter.tag} --> getAppConfig -- failure")
    }
}
