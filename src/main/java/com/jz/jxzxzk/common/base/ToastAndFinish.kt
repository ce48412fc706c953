/*
 * Shows a toast, waits two seconds without blocking the thread, then finishes the host activity.
 */
package com.jz.jxzxzk.common.base

import androidx.viewbinding.ViewBinding
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import kotlinx.coroutines.delay

suspend fun BaseBindingFragment<ViewBinding, BasePresenter>.toastAndFinish(msg: String) {
    showToast(msg)
    delay(2000)
    requireActivity().finish()
}
