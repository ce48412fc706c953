/*
 * Waits 500 ms, then asks the activity to handle the jump for the given info.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.model.DeviceConfigBean
import kotlinx.coroutines.delay

suspend fun handleJumpCoroutine(activity: MainActivity, info: DeviceConfigBean.InfoBean) {
    delay(500)
    activity.handleJump(info)
}
