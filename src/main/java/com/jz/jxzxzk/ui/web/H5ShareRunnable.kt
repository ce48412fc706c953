/*
 * Runs one action that a web page asks for, chosen by type. Type 0 saves a base64 image to local
 * storage. Type 1 reads data as an H5ShareBean and passes its user name and path to openMimi. Any
 * other type copies data to the clipboard. The secondary constructor fixes type 2, so it always
 * copies.
 */
package com.jz.jxzxzk.ui.web

import androidx.fragment.app.FragmentActivity
import com.jz.core.extension.toBean
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.R
import com.jz.jxzxzk.extension.openMimi
import com.jz.jxzxzk.model.H5ShareBean
import com.jz.jxzxzk.utils.BitmapUtil
import com.jz.jxzxzk.utils.FileUtils

/**
 * 保存图片、打开小程序、复制文本
 */
class H5ShareRunnable(
    private val data: String?,
    private val activity: FragmentActivity,
    //0 保存图片到本地
    //1 打开小程序
    //2 复制文本内容到剪切板
    private val type: Int
) : Runnable {

    constructor(activity: FragmentActivity, data: String) : this(data, activity, 2)

    override fun run() {
        when (type) {
            0 -> {
                // The saved name joins the app name, the current time in milliseconds and a fixed
                // suffix, so each save gets a distinct name. Data must be non-null.
                FileUtils.saveToLocal(
                    activity,
                    BitmapUtil.base64StrToBitmap(data!!),
                    activity.getString(R.string.app_name) + "_" + System.currentTimeMillis() + "_学习卡片"
                )
            }
            1 -> {
                // When data is null, openMimi receives null for both the user name and the path.
                val bean = if (data != null) data.toBean(H5ShareBean::class.java) else null
                activity.openMimi(bean?.getUser_name(), bean?.getMini_path(), false)
            }
            else -> SystemUtil.copy(activity, data!!)
        }
    }
}
