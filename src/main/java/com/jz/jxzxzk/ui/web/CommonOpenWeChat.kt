/*
 * Runnable that asks a new WechatLoginUtil instance to open the WeChat app from the given
 * activity.
 */
package com.jz.jxzxzk.ui.web

import android.app.Activity
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil

/**
 * 打开微信
 */
class CommonOpenWeChat(private val activity: Activity) : Runnable {
    override fun run() {
        WechatLoginUtil.newInstance().openWXApp(activity)
    }
}
