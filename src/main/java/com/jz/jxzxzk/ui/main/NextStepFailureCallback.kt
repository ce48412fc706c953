/*
 * Logs the API exception's code and msg under the presenter's tag. MainPresenter passes it as the
 * failure handler for getDeviceConfig.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.log_lib.XLogUtils

class NextStepFailureCallback(private val presenter: MainPresenter) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        XLogUtils.d("${presenter.tag} --> reportNextStep -- failure -- code:${it.code},msg:${it.msg}")
    }
}
