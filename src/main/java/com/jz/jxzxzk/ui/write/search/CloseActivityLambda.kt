/*
 * Finishes the given SearchActivity when invoked, whatever TextView is passed in.
 */
package com.jz.jxzxzk.ui.write.search

import android.widget.TextView

/**
 * 关闭页面
 */
class CloseActivityLambda(private val activity: SearchActivity) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        activity.finish()
    }
}
