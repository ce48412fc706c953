/*
 * Starts BindWechatActivity for a result from the debug screen, passing an empty string as its
 * second argument.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.Button
import com.jz.jxzxzk.ui.login.bind.BindWechatActivity

class WechatBindClickListener(private val activity: DebugActivity) : (Button) -> Unit {
    override fun invoke(it: Button) = BindWechatActivity.startForResult(activity, "")
}
