/*
 * Logs a debug line carrying the presenter's tag when the push setting report fails; the
 * exception's code and message are dropped.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.log_lib.XLogUtils

/**
 * @ClassName PushSettingReportFailure
 */
class PushSettingReportFailure (private val presenter: MainPresenter) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        XLogUtils.d(presenter.tag + " --> reportPushSetting -- failure")
    }
}
