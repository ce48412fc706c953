/*
 * Int extension properties that convert dp and sp to whole pixels with the system display metrics,
 * and give the value as a hex string.
 */
package com.jz.jxzxzk.extension

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

val Int.sp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * 颜色整数值转为颜色对应的十六进制字符串
 */
val Int.hexString: String
    get() = Integer.toHexString(this)
