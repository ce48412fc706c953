/*
 * Confirm-button action for the logout dialog: logs the user out through the application, then
 * opens the main activity.
 */
package com.jz.jxzxzk.ui.setting

import com.jz.core.extension.startAct
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.ui.main.MainActivity

class LogoutAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        //注销登录
        TfApplication.instance.logout()
        //切换到首页
        activity.startAct(MainActivity::class.java)
    }
}
