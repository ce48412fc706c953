/*
 * Sets up logging with the debug flag and tag, then the toast helper.
 */
package com.jz.core

import android.app.Application
import com.jz.core.utils.LogUtil
import com.jz.core.utils.ToastUtils

object JzCodeInitHelper {

    fun init(context: Application, debug: Boolean, tag: String?) {
        LogUtil.init(debug, tag)
        ToastUtils.initToast(context)
    }
}
