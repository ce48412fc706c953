/*
 * Copies the oaid held by OAIDHelper to the clipboard, then shows a "复制成功" toast on the debug
 * screen.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.TextView
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.common.helper.OAIDHelper

class CopyOaidClickListener(private val activity: DebugActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        SystemUtil.copy(activity, OAIDHelper.oaid)
        activity.showToast("复制成功")
    }
}
