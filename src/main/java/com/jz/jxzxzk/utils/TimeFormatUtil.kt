/*
 * Formats numbers and times for display: truncated decimals, minute and second strings, the
 * current time, and the age of a Date relative to now. Each function is independent and keeps no
 * state.
 */
package com.jz.jxzxzk.utils

import com.jz.core.utils.DateUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeFormatUtil {

    fun bigDecFormatDown(number: Double, scale: Int): String {
        return try {
            // BigDecimal(double) takes the exact binary value and DOWN truncates toward zero, so
            // (2.567, 1) gives "2.5"; NaN or infinity throws, and the catch falls back to
            // number.toString().
            BigDecimal(number).setScale(scale, RoundingMode.DOWN).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            number.toString()
        }
    }

    fun formatDuration(seconds: Int): String? {
        // Whole hours are dropped by % 3600, so 3725 seconds gives "02:05".
        val minutes: Int = seconds % 3600 / 60
        val remainSeconds: Int = seconds % 60
        return String.format("%02d:%02d", minutes, remainSeconds)
    }

    fun getNowTime(pattern: String? = "yyyy-MM-dd HH:mm:ss"): String {
        val sdf =
            SimpleDateFormat(pattern)
        return sdf.format(Date(System.currentTimeMillis()))
    }


    fun getTimeStr(milliSeconds: Long): String {
        val minute = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
        val second = TimeUnit.MILLISECONDS.toSeconds(milliSeconds)
        // min2sec is the seconds contained in whole minutes, so 90500 ms yields minute 1, 30
        // leftover seconds and "1分30秒"; 120000 ms hits the % 60 == 0 branch as "2分钟", and 5000 ms
        // gives "05秒".
        val min2sec = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        return if (minute > 0) {
            if (second.toInt() % 60 == 0) {
                String.format(Locale.getDefault(),"%d分钟", TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
            } else {
                String.format(Locale.getDefault(),"%d分%02d秒",
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                    TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - min2sec
                )
            }
        } else {
            String. format(
                Locale.getDefault(),"%02d秒",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - min2sec
            )
        }
    }


    fun getInterval(createAt: Date): String? {
        var ret = ""
        //设置创建时间
        val create: Long = createAt.time
        //得到当前时间
        val now: Long = Date().time / 1000
        //得到两者的时间差
        var time = now - create

        // createAt.time is read as seconds here, matching now in seconds, and a future time counts
        // as 0: 7200 seconds ago gives "2小时前", and under 60 seconds gives "刚刚".
        if (time <= 0) time = 0
        if (time < 60 * 60) {
            val minute = time / 60
            ret = if (minute < 1) "刚刚" else minute.toString() + "分钟前"
        } else if ((time >= 60 * 60) && (time < 60 * 60 * 24)) {
            ret = "${time / 60 / 60}小时前"
        } else {
            // Ages of a day or more show a month-day date, built by treating createAt.time times
            // 1000 as milliseconds.
            ret = DateUtil.date2Str(Date(createAt.time*1000), DateUtil.FORMAT_MD_CN)
        }
        return ret
    }


}
