/*
 * Callback that SdkInitHelper.initXLog hands to XLogUtils.init; it reports whether XLog started,
 * along with any exception message, through LogUtil instead of XLogUtils.
 */
package com.jz.jxzxzk.common.helper

import com.jz.core.utils.LogUtil
import java.lang.Exception

/**
 * 初始化XLog回调
 */
val XLogInitCallback =
    object : Function2<@ParameterName(name = "isSuccess") Boolean, @ParameterName(name = "exception") java.lang.Exception?, Unit> {
        override operator fun invoke(isSuccess: Boolean, exception: Exception?) {
            // A null exception prints as "null", e.g. "初始化XLog：true,message:null".
            LogUtil.d("初始化XLog：$isSuccess,message:${exception?.message}")
        }
    }
