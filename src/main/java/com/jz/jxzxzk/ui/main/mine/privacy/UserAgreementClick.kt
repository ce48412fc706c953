/*
 * On click, opens an H5 page titled 用户协议 with user_agreement_link from the cached user-info
 * config, or an empty URL if the config or link is null.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.extension.startH5Act

class UserAgreementClick(private val activity: PrivacyActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        var userAgreementUrl = LocalBeanInfo.getUserInfoConfigBean()?.user_agreement_link?:""
        activity.startH5Act("用户协议", userAgreementUrl)
    }
}
