/*
 * Converts between dp and pixels using the system display density rather than any per-context
 * density.
 */
package com.jz.imageloader.utils

import android.content.res.Resources

object DensityUtil {

    @JvmName("dp2px")
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28, not 27.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dp2px(dpValue: Int): Int = dp2px(dpValue.toFloat())

    @JvmName("px2dp")
    fun px2dp(pxValue: Int): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return pxValue / scale
    }
}
