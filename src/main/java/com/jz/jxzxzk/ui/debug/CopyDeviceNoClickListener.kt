/*
 * Copies the device number from PhoneUtil to the clipboard, then shows a "复制成功" toast on the debug
 * screen.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.TextView
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.utils.PhoneUtil

class CopyDeviceNoClickListener(private val activity: DebugActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        SystemUtil.copy(activity, PhoneUtil.getAppDeviceNo(activity))
        activity.showToast("复制成功")
    }
}
