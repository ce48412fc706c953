/*
 * Runnable that opens the bean's title and url in CommonH5Activity, using the interface's
 * activity, or its fragment's activity when that is null.
 */
package com.jz.jxzxzk.ui.web

import com.jz.jxzxzk.model.AdDetailJsCallBackBean

/**
 * H5 页面跳转：在新的 H5 页面打开 bean 的 url
 */
class H5NavigateToRunnable(
    private val bean: AdDetailJsCallBackBean,
    private val jsInterface: JavaScriptInterface,
    //10 navigateTo
    private val type: Int
) : Runnable {
    override fun run() {
        CommonH5Activity.start(jsInterface.activity ?: jsInterface.fragment?.activity, bean.title, bean.url)
    }
}
