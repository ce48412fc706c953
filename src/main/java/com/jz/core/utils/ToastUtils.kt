/*
 * Routes all toasts through the com.hjq.toast library: initToast must run once with the
 * Application to set ToastStyle, and null messages are shown as empty strings.
 */
package com.jz.core.utils

import android.app.Application
import com.jz.core.views.ToastStyle

/**
 *TOAST统一配置
 */
object ToastUtils {
    /**
     * 初始化
     */
    fun initToast(context: Application) {
        com.hjq.toast.ToastUtils.init(context, ToastStyle())
    }


    fun show(msg: String?) {
        com.hjq.toast.ToastUtils.show(msg ?: "")
    }

    fun delayedShow(msg: String?, delayMillis: Long) {
        com.hjq.toast.ToastUtils.delayedShow(msg ?: "", delayMillis)
    }
}
