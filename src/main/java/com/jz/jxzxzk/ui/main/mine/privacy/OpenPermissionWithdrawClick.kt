/*
 * Click handler for a TextView that starts PermissionWithdrawActivity from the held
 * PrivacyActivity through startAct.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.core.extension.startAct

//打开系统权限撤回界面
class OpenPermissionWithdrawClick(private val activity:PrivacyActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.startAct(PermissionWithdrawActivity::class.java)
    }
}
