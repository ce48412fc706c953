/*
 * Activity extensions that open a WeChat mini program behind a tips dialog, or start the in-app
 * web page or the video player, passing the title and url in a Bundle.
 */
package com.jz.jxzxzk.extension

import android.app.Activity
import android.os.Bundle
import com.jz.core.extension.startAct
import com.jz.jxzxzk.ui.play.video.SimpleVideoPlayActivity
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.utils.DialogUtil

/**
 * 打开微信小程序
 */
fun Activity.openMimi(miniId: String?, path: String?, addAppParams: Boolean = true) {
    // Nothing is launched here; a MiniProgramLauncher built from the arguments is handed to the
    // tips dialog.
    DialogUtil.showOpenWechatTipsDialog(this, MiniProgramLauncher(this, miniId, path, addAppParams))
}

/**
 * 打开外部链接
 */
fun Activity.startH5Act(title: String? = "", url: String?, isCheckDoubleClick: Boolean = true) {
    val bundle = Bundle()
    // A null title or url is stored as an empty string, so both keys are always present.
    bundle.putString("title", title ?: "")
    bundle.putString("url", url ?: "")
    startAct(CommonH5Activity::class.java, bundle, isCheckDoubleClick)
}

/**
 * 打开视频播放页
 */
fun Activity.startVideoAct(title: String? = "", url: String?, isCheckDoubleClick: Boolean = true) {
    val bundle = Bundle()
    bundle.putString("title", title ?: "")
    bundle.putString("url", url ?: "")
    startAct(SimpleVideoPlayActivity::class.java, bundle, isCheckDoubleClick)
}
