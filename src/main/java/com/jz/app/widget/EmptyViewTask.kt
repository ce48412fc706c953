/*
 * Applies a posted size change to an EmptyView, with index choosing the target. Index 0 sets the
 * whole view's height, and index 1 sets the icon's width and height. Any other index does nothing.
 * The value is in dp and is converted to pixels first.
 */
package com.jz.app.widget

import com.jz.imageloader.utils.DensityUtil
import com.jz.jxzxzk.extension.dpToPx

/**
 * index 为 0 时设置容器高度，为 1 时设置图标尺寸
 */
class EmptyViewTask(private var emptyView:EmptyView,private var value: Int,private var index: Int) : Runnable {
    override fun run() {
        when(index){
            0->{
                val layoutParams = emptyView.layoutParams.also {
                    // This uses dpToPx, while the icon branch uses DensityUtil.dp2px.
                    it.height = value.toFloat().dpToPx()
                }
                emptyView.layoutParams = layoutParams
            }

            1->{
                val layoutParams = emptyView.ivLogo.layoutParams
                // If the icon has no layout params yet, the resize is skipped.
                layoutParams?.also {
                    it.width = DensityUtil.dp2px(value.toFloat())
                    it.height = DensityUtil.dp2px(value.toFloat())
                    emptyView.ivLogo.layoutParams = it
                }
            }
        }

    }
}
