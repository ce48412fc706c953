/*
 * LoadingStateView callback that passes a message, button text and click listener to an
 * EmptyViewDelegate in one call, for empty pages that offer an action.
 */
package com.jz.jxzxzk.common.base

import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.widget.viewdelegate.EmptyViewDelegate

/**
 * 设置空布局： 文本描述与按钮
 */
class SetMessageWithButtonCallback(
    private val message: String?,
    private val buttonText: String?,
    private val listener: EmptyViewDelegate.OnEmptyBtnClickListener
) : LoadingStateView.Callback<EmptyViewDelegate> {
    override fun EmptyViewDelegate.invoke() {
        setMessage(message, buttonText, listener)
    }
}
