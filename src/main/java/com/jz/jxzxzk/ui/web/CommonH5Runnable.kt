/*
 * Runs one web-page action chosen by type against a CommonH5Activity. Type 0 runs data as
 * JavaScript in the activity's webview, and does nothing once the activity is destroyed. Type 1
 * passes the text "0" or "1" to setIsCloseWebPage and ignores any other value. Every other type
 * reads data as an AdDetailJsCallBackBean through toBean and applies its gesture-back,
 * navigation-bar and status-bar settings. The secondary constructor fixes type 0, so callers that
 * only pass script text get the JavaScript path.
 */
package com.jz.jxzxzk.ui.web

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.extension.toBean
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.AdDetailJsCallBackBean

/**
 * 公共web 子Runnable
 */
class CommonH5Runnable(
    private val data: String?,
    private val activity: CommonH5Activity,
    //0 webview.loadUrl
    //1 设置是否关闭页面
    //其他 disableGestureBack 设置页面样式
    private val type: Int
) : Runnable {

    constructor(activity: CommonH5Activity, data: String?) : this(data, activity, 0)

    override fun run() {
        when (type) {
            0 -> {
                with(activity){
                    // Guards against loading script into the webview of an activity that has
                    // already been destroyed.
                    if (isDestroyed) return
                    binding.webview.loadUrl("javascript:$data")
                }
            }
            1 -> try {
                if ("0" == data) {
                    activity.setIsCloseWebPage(0)
                } else if ("1" == data) {
                    activity.setIsCloseWebPage(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {
                try {
                    // Null data fails the !! check here. A failed conversion also fails here. In
                    // both cases the catch below only prints the stack, so no page style is
                    // applied.
                    val pageStyle = data!!.toBean(AdDetailJsCallBackBean::class.java)
                    activity.setDisableGestureBack(pageStyle.isDisableGestureBack)

                    // Only the value 1 hides the navbar. For example, null, 0 or 2 all show the
                    // bar with a white status bar.
                    if ((pageStyle.isHideNavBar == null || pageStyle.isHideNavBar != 1)) {
                        activity.navbar?.viewShow(true)
                        ImmersionBar.with(activity).statusBarColor(R.color.color_white).init()
                    } else {
                        activity.navbar?.viewShow(false)
                        // With the navbar hidden, the status bar becomes transparent with dark
                        // font.
                        ImmersionBar.with(activity,false).transparentStatusBar().statusBarDarkFont(true).init()
                    }
                    // The same rule applies to the status bar: only 1 hides it, and any other
                    // value shows the bars.
                    if (pageStyle.isHideStatusBar == null || pageStyle.isHideStatusBar != 1) {
                        ImmersionBar.with(activity).hideBar(BarHide.FLAG_SHOW_BAR).init()
                    } else {
                        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
