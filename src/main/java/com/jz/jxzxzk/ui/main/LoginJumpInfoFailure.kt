/*
 * Logs a debug line with the exception's code and message, prefixed by the presenter's tag, when
 * fetching login jump info fails.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.log_lib.XLogUtils

/**
 * @ClassName LoginJumpInfoFailure
 */
class LoginJumpInfoFailure (private val presenter: MainPresenter) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        XLogUtils.d(presenter.tag + " --> getLoginJumpInfo -- failure -- " + "code:" + exception.code + ",msg:" + exception.msg)
    }
}
