/*
 * Receives the result of a cookie removal and only logs it at debug level, together with the type
 * it was created with; removed may be null.
 */
package com.jz.jxzxzk.ui.web

import android.webkit.ValueCallback
import com.jz.log_lib.XLogUtils

/**
 * removeAllCookies 的回调：2 备案页面，3 未登录
 */
class CookieRemovalCallback(private val type: Int) : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean?) {
        XLogUtils.d("CookieRemovalCallback --> removeAllCookies -- type:$type,removed:$removed")
    }
}
