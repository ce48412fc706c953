/*
 * On click, opens an H5 page titled 第三方信息共享清单 with app_info_share_link from the cached user-info
 * config, falling back to an empty URL when either is null.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.extension.startH5Act

class ThirdPartyShareClick(private val activity: PrivacyActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        var thirdPartyShareUrl = LocalBeanInfo.getUserInfoConfigBean()?.app_info_share_link?:""
        activity.startH5Act("第三方信息共享清单", thirdPartyShareUrl)

    }
}
