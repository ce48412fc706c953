/*
 * Runnable that opens the dialer for the tel value of a JS callback bean; a null tel is passed as
 * an empty string.
 */
package com.jz.jxzxzk.ui.web

import android.app.Activity
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.model.AdDetailJsCallBackBean

/**
 * 拨打电话：打开拨号界面
 */
class CallPhoneRunnable(
    private val activity: Activity,
    private val bean: AdDetailJsCallBackBean
) : Runnable {
    override fun run() {
        SystemUtil.callPhone(activity, bean.tel ?: "")
    }
}
