/*
 * Inflates a caller-chosen skeleton layout as the loading view registered under
 * StyleEnum.LoadingType.Skeleton and always stretches its height to MATCH_PARENT.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.common.config.StyleEnum

/**
 * @ Description: 骨架屏加载动画
 *
 * [layout] 骨架屏布局
 */
class SkeletonLoadingViewDelegate(private val layout:Int) : LoadingStateView.ViewDelegate(StyleEnum.LoadingType.Skeleton) {


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val  view = inflater.inflate(layout, parent, false)
        // Inflating with the parent (not attached) gives the root layout params to read here; the
        // height set in the XML is replaced.
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
        return view
    }

}
