package com.jz.core.utils

import android.content.Context
import com.jz.core.extension.networkAvailable

/**
 * 网络状态工具
 */
object NetworkUtils {

    /**
     * 当前是否有可用的网络连接
     */
    fun iConnected(context: Context?): Boolean = context?.networkAvailable() == true
}
