/*
 * Wraps Logcat behind a shared debug switch and a default tag, both set by init. Every method
 * drops the message when debug is false and logs a null message as empty text.
 */
package com.jz.core.utils

import android.util.Log

/**
 * 日志工具，debug 为 true 时才输出到 Logcat
 */
object LogUtil {
    var debug = false
    private var tag = "LogUtil"

    fun init(debug: Boolean, tag: String?) {
        this.debug = debug
        // A null or empty tag keeps the previous tag, which starts as LogUtil.
        if (!tag.isNullOrEmpty()) this.tag = tag
    }

    fun d(msg: String?) {
        if (debug) Log.d(tag, msg ?: "")
    }

    fun i(msg: String?) {
        if (debug) Log.i(tag, msg ?: "")
    }

    fun v(msg: String?) = v(tag, msg)

    fun v(tag: String, msg: String?) {
        if (debug) Log.v(tag, msg ?: "")
    }

    fun e(msg: String?) = e(tag, msg)

    fun e(tag: String, msg: String?) {
        if (debug) Log.e(tag, msg ?: "")
    }
}
