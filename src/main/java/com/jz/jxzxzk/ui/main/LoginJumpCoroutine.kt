/*
 * After a 500 ms delay, logs the login jump info and routes the user by its jump_type.
 */
package com.jz.jxzxzk.ui.main

import com.jz.core.extension.startAct
import com.jz.jxzxzk.model.LoginJumpInfoBean
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.log_lib.XLogUtils
import kotlinx.coroutines.delay

suspend fun loginJumpCoroutine(jumpInfo: LoginJumpInfoBean.JumpInfoBean, activity: MainActivity) {
    delay(500)
    val jumpType = jumpInfo.jump_type
    val jumpUrl = jumpInfo.jump_url
    XLogUtils.d("${activity.logTag} --> onLoginJumpInfoSuccess -- jumpType: $jumpType,jumpUrl:$jumpUrl")
    // Type 0 starts MainActivity and type 1 opens jump_url in CommonH5Activity. Any other type
    // does nothing.
    when (jumpType) {
        0 -> activity.startAct(MainActivity::class.java)
        1 -> CommonH5Activity.start(
            activity,
            url = jumpUrl
        )
    }
}
