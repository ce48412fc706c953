/*
 * LoadingStateView callback that sets the given message, possibly null, on an EmptyViewDelegate.
 */
package com.jz.jxzxzk.common.base

import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.widget.viewdelegate.EmptyViewDelegate

class SetMessageCallback(private val message: String?) : LoadingStateView.Callback<EmptyViewDelegate> {
    override fun EmptyViewDelegate.invoke() {
        setMessage(message)
    }
}
