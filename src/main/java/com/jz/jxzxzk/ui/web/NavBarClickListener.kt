/*
 * Handles navigation bar taps for a CommonH5Activity: back goes to backPressed, and the right
 * button reloads the WebView for type 1 or calls JS onNavigationRightButtonTap() for type 2 or any
 * other type.
 */
package com.jz.jxzxzk.ui.web

import com.jz.app.widget.NavigationBar

class NavBarClickListener(activity: CommonH5Activity, type: Int) : NavigationBar.NavBarBackListener, NavigationBar.NavBarRightBtnListener  {


    private val type: Int

    private val activity : CommonH5Activity

    init {
        this.type = type
        this.activity = activity
    }


    override fun onClickBack() {
        activity.backPressed()
    }

    override fun onClick() {
        when (type) {
            //重新加载 webView
            1 -> {
                activity.binding.webview.reload()
            }
            //通知 js 右侧按钮点击
            2 -> {
               activity.toCallJsMethod("onNavigationRightButtonTap()")
            }
            else -> activity.toCallJsMethod("onNavigationRightButtonTap()")
        }
    }
}
