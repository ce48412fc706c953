/*
 * On click, opens an H5 page titled 系统权限清单 with system_permission_link from the cached user-info
 * config, using an empty URL when the config or link is null.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.extension.startH5Act

class SystemPermissionClick(private val activity: PrivacyActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        var systemPermissionUrl = LocalBeanInfo.getUserInfoConfigBean()?.system_permission_link?:""
        activity.startH5Act("系统权限清单", systemPermissionUrl)
    }
}
