/*
 * Inflates the loading-state view for a LoadingStateView and sets its height from mHeight. In
 * landscape it moves the loading indicator to the vertical centre of its RelativeLayout parent.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.core.utils.ScreenUtils
import com.jz.jxzxzk.R

/**
 * @ Description: 加载中页面
 *
 * [mHeight] 加载页面高度，默认全屏
 */
class LoadingViewDelegate(private val mHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT) : LoadingStateView.ViewDelegate(ViewType.LOADING) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val  view = inflater.inflate(R.layout.viewgroup_loading_page, parent, false)
        val layoutParams = view.layoutParams
        layoutParams.height = mHeight
        view.layoutParams = layoutParams
        if(ScreenUtils.isLand(view.context)){
            val loading = view.findViewById<View>(R.id.loading)
            // The top margin is cleared because CENTER_VERTICAL only centres the view, and any
            // remaining top margin would shift it down from the centre.
            loading.layoutParams = (loading.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                topMargin = 0
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }
        return view
    }

}
