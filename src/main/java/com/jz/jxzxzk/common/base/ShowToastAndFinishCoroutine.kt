/*
 * Shows a toast through the activity, suspends for one second, then finishes it; cancellation
 * during the delay skips the finish.
 */
package com.jz.jxzxzk.common.base

import androidx.viewbinding.ViewBinding
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import kotlinx.coroutines.delay

suspend fun ShowToastAndFinishCoroutine(
    activity: BaseBindingActivity<ViewBinding, BasePresenter>,
    msg: String?
) {
    activity.showToast(msg)
    delay(1000L)
    activity.finish()
}
