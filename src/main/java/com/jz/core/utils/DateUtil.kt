/*
 * Formats dates in the default locale with a new SimpleDateFormat on each call. The constants are
 * pattern strings of the kind date2Str takes, and both current-time helpers pass a new Date to it.
 */
package com.jz.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化工具
 */
object DateUtil {
    const val FORMAT_YMD = "yyyy-MM-dd"
    const val FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
    const val FORMAT_MD_CN = "MM月dd日"

    fun date2Str(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * 当前日期按 format 格式化
     */
    fun getCurDateStr(format: String): String = date2Str(Date(), format)

    /**
     * 以前缀加当前时间(精确到毫秒)生成文件名
     */
    fun getCreateFileName(prefix: String): String = prefix + date2Str(Date(), "yyyyMMdd_HHmmssSSS")
}
