/*
 * Wraps a page's content in a decor view with a collapsing app bar that holds a back button, a
 * title, an optional collapsing view and an optional view below the toolbar. LoadingStateView
 * places its state views into the content_parent frame that getContentParent returns. An offset
 * listener attached to the app bar receives this delegate and the back button. overlayTopDp can
 * make the content overlap the app bar by a fixed amount.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dylanc.loadingstateview.LoadingStateView
import com.google.android.material.appbar.AppBarLayout
import com.jz.core.extension.dpToPx
import com.jz.core.extension.viewGone
import com.jz.jxzxzk.R

/**
 * [title]  标题
 * [bottomView] 导航下方view
 */
class ToolbarImmerseCollapsingViewDelegate(private val title: String, private val collapsingView: View? = null, private val bottomView: View? = null, private val overlayTopDp:Int = 0) : LoadingStateView.DecorViewDelegate() {

    /**
     * lateinit, so reading tvTitle before onCreateDecorView has run throws.
     */
    lateinit var tvTitle: TextView
    override fun getContentParent(decorView: View): ViewGroup {
        return decorView.findViewById(R.id.content_parent)
    }

    override fun onCreateDecorView(context: Context, inflater: LayoutInflater): View {
        val decorView = inflater.inflate(R.layout.viewgroup_immerse_collaps_toolbar, null)
        val ivBack = decorView.findViewById<ImageView>(R.id.iv_toolbar_left)//返回按钮
        val lyContentCollapsing = decorView.findViewById<LinearLayout>(R.id.lly_toolbar_collsping_content)//用于放置可折叠view
        val content = decorView.findViewById<FrameLayout>(R.id.content_parent)//内容parent
        val bottomParent = decorView.findViewById<FrameLayout>(R.id.fly_toolbar_bottom)//用于放置导航下方view
        // The given views are added as they are; addView throws if a view already has a parent, so
        // each instance can build only one decor view.
        if (bottomView != null) {
            bottomParent.addView(bottomView)
        } else {
            bottomParent.viewGone()
        }
        collapsingView?.let {
            lyContentCollapsing.addView(it)
        }
        tvTitle = decorView.findViewById(R.id.tv_toolbar_title)
        val appbar = decorView.findViewById<AppBarLayout>(R.id.appbar_toolbar)
        appbar.addOnOffsetChangedListener(ToolbarOffsetChangedListener(this,ivBack))
        tvTitle.text = title
        // The inflater's context must be an Activity, or this cast throws while the decor view is
        // being built.
        val activity = inflater.context as Activity
        ivBack.setOnClickListener { activity.finish() }
        // A positive value makes the content overlap the app bar by that many dp, converted to
        // pixels, and 0 or less leaves the behavior untouched; the content's params must carry a
        // ScrollingViewBehavior or the cast throws.
        if(overlayTopDp > 0){
            //偏移固定值
            val params = content.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.ScrollingViewBehavior
            behavior.setOverlayTop(dpToPx(overlayTopDp.toFloat()))
        }
        return decorView
    }

}
