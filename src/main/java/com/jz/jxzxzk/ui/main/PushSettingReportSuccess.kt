/*
 * Logs a debug line carrying the presenter's tag when the push setting report succeeds; the result
 * is ignored.
 */
package com.jz.jxzxzk.ui.main

import com.jz.log_lib.XLogUtils

/**
 * @ClassName PushSettingReportSuccess
 */
class PushSettingReportSuccess(private val presenter: MainPresenter) : (Any) -> Unit {
    override fun invoke(result: Any) {
        XLogUtils.d(presenter.tag + " --> reportPushSetting -- success")
    }
}
