/*
 * A stateless singleton that logs a failed privacy list fetch at error level, with code and
 * message, under the fixed tag "topic".
 */
package com.jz.jxzxzk.ui.main

import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.common.http.exception.ApiException

/**
 * @ClassName PrivacyListFailure
 */
object PrivacyListFailure : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        LogUtil.e("topic", "getPrivacyList -- failure -- " + "code:" + exception.code + ",msg:" + exception.msg)
    }
}
