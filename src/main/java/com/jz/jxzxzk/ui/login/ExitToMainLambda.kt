/*
 * Handles closing the login screen: it opens MainActivity first when the activity's gotoMain flag
 * is set, then returns RESULT_CANCELED to the caller and finishes.
 */
package com.jz.jxzxzk.ui.login

import android.app.Activity
import android.widget.TextView
import com.jz.core.extension.startAct
import com.jz.jxzxzk.ui.main.MainActivity

/**
 * 退出
 */
class ExitToMainLambda(private val activity: LoginActivity) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // 需要时打开首页
        if (activity.gotoMain) {
            activity.startAct(MainActivity::class.java)
        }
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
