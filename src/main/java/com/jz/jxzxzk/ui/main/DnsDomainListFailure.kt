/*
 * Logs an error line with the exception's code and message, prefixed by the presenter's tag, when
 * fetching the DNS domain list fails.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.log_lib.XLogUtils

/**
 * @ClassName DnsDomainListFailure
 */
class DnsDomainListFailure(private val presenter: MainPresenter) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        XLogUtils.e(presenter.tag + " --> getDnsDomainList -- failure -- " + "code:" + exception.code + ",msg:" + exception.msg + "}")
    }
}
