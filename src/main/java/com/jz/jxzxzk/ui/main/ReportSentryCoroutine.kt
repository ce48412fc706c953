/*
 * Waits one second, then asks the activity's presenter to run reportSentry.
 */
package com.jz.jxzxzk.ui.main

import kotlinx.coroutines.delay

suspend fun reportSentryCoroutine(activity: MainActivity) {
    delay(1000)//1秒后上传
    activity.mPresenter.reportSentry(activity)
}
