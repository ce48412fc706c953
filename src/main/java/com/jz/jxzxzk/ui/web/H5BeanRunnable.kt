/*
 * Applies a parsed web callback to CommonH5Activity: type 0 sets the navigation right button, any
 * other type sets screen orientation.
 */
package com.jz.jxzxzk.ui.web

import com.jz.jxzxzk.model.AdDetailJsCallBackBean

class H5BeanRunnable(
    private val activity: CommonH5Activity,
    private val bean: AdDetailJsCallBackBean?,
    //0 setNavigationRightButton
    //其他 设置屏幕方向
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // Bean must be non-null here, or the !! check throws.
            0 -> activity.setNavigationRightButton(bean!!)
            else -> activity.setScreenOrientation(bean?.screen_orientation ?: 0)
        }
    }
}
