/*
 * Records the date a developer code was entered and compares it with today's date.
 */
package com.jz.jxzxzk.common.local

import com.jz.core.utils.DateUtil

/**
 * @desc 本地持久化备注-当日
 */
object LocalRemarkToday {

    //开发者码输入当天有效-已经输入
    const val KEY_INPUT_DEV_CODE_TODAY = "${LocalRemark.KEY_PREFIX}_input_dev_code_today"


    /**
     * Returns true when the stored date differs from today's FORMAT_YMD string, including when
     * nothing is stored. It returns false only after updateInputDevCodeToday ran on the same date.
     */
    fun getIsInputDevCodeToday(): Boolean {
        val result = LocalRemark.getRemark(KEY_INPUT_DEV_CODE_TODAY)
        return result != DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)
    }

    fun updateInputDevCodeToday() {
        LocalRemark.remark(DateUtil.getCurDateStr(DateUtil.FORMAT_YMD), KEY_INPUT_DEV_CODE_TODAY)
    }


}
