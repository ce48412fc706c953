/*
 * Stores boolean flags in the same default multi-process MMKV instance as LocalRemark, with keys
 * built from LocalRemark.KEY_PREFIX. isSetting reads a flag and falls back to false when the key
 * is missing or the read throws. setting writes a flag and logs only when MMKV reports failure.
 * Because the instance is shared, LocalRemark.clearAll also resets these flags, and
 * getBooleanRemark and setBooleanRemark access the same values.
 */
package com.jz.jxzxzk.common.local

import com.jz.log_lib.XLogUtils
import com.tencent.mmkv.MMKV

object LocalSetting {

    private val logTag: String = LocalSetting::class.java.simpleName

    //主页用户协议弹框
    const val KEY_AGREE_MAIN_AGREEMENT_DIALOG = "${LocalRemark.KEY_PREFIX}_agree_main_agreement_dialog"

    //完成问卷调研
    const val KEY_IS_FINISH_QUESTIONNAIRE = "${LocalRemark.KEY_PREFIX}_is_finish_questionnaire"

    //Sentry上报
    const val KEY_HAS_REPORT_SENTRY = "${LocalRemark.KEY_PREFIX}_has_report_sentry_v2"


    /**
     * A flag that was never written reads as false, the same as an explicit false or a failed
     * read.
     */
    fun isSetting(key: String): Boolean {
        return try {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool(key, false)
        } catch (e: Exception) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 获取本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",e:")
                .append(e.message)
            XLogUtils.d(strBuilder.toString())
            e.printStackTrace()
            false
        }
    }

    /**
     * Takes the value before the key, matching LocalRemark.remark rather than
     * LocalRemark.setBooleanRemark.
     */
    fun setting(content: Boolean, key: String) {
        val result = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, content)
        if (result.not()) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 储存本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",content:")
                .append(content)
            XLogUtils.d(strBuilder.toString())
        }
    }


}
