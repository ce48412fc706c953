/*
 * TextView click handler that completes sign-in from the operate screen. In order, it stores the
 * activity's token under a fixed key, asks for a user-info refresh, finishes this activity and
 * then starts MainActivity.
 */
package com.jz.jxzxzk.ui.login.phone

import android.widget.TextView
import com.jz.core.extension.startAct
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.ui.main.MainActivity

class PhoneOperateLoginSuccess(private val activity: PhoneOperateActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        //保存token
        LocalRemark.remark(activity.token, "jxzxzk_key_remark_token")
        //刷新用户信息
        LocalBeanInfo.httpRefreshUserInfo()
        activity.finish()
        activity.startAct(MainActivity::class.java)
    }
}
