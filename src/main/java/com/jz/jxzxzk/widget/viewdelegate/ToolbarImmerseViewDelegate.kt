/*
 * Wraps page content in a decor view with a title bar and returns its content_parent frame as the
 * place where LoadingStateView puts its state views. The back button gets its icon and a click
 * that finishes the Activity only when isShowBack is true; otherwise it keeps whatever the layout
 * defines.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.R

/**
 * @ Description: 沉浸式toolbar
 * [title]  标题
 */
class ToolbarImmerseViewDelegate(private val title: String, private val isShowBack: Boolean = true) : LoadingStateView.DecorViewDelegate() {

    lateinit var tvTitle: TextView
    override fun getContentParent(decorView: View): ViewGroup {
        return decorView.findViewById(R.id.content_parent)
    }

    override fun onCreateDecorView(context: Context, inflater: LayoutInflater): View {
        val decorView = inflater.inflate(R.layout.viewgroup_immerse_toolbar, null)
        tvTitle = decorView.findViewById(R.id.tv_toolbar_title)
        tvTitle.text = title
        if (isShowBack) {
            val ivBack = decorView.findViewById<ImageView>(R.id.iv_toolbar_left)//返回按钮
            ivBack.setImageResource(R.mipmap.icon_back_black)
            // The cast to Activity happens only on click, so a context that is not an Activity
            // fails when the button is tapped.
            ivBack.setOnClickListener { (inflater.context as Activity).finish() }
        }
        return decorView
    }

}
