/*
 * Holds platform config defaulting to ad switch 1 and the installed app's version name, or empty
 * if unavailable.
 */
package com.jz.jxzxzk.model

import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.TfApplication

data class PlatformConfigBean(
    val advertising_switch: Int = 1, // 开屏广告开关，1：显示，0：隐藏
    val affected_version: String = SystemUtil.getAppVersionInfo(TfApplication.instance)?.versionName
        ?: ""  // 版本号，例：0.4.2
) {

}
