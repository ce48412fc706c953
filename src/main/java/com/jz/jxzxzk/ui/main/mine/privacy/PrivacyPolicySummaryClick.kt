/*
 * On click, reads privacy_policy_summary_link from LocalBeanInfo's user-info config and opens it
 * in an H5 page titled 隐私政策摘要; a null config or link yields an empty URL.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.extension.startH5Act

/**
 * 隐私政策摘要点击
 */
class PrivacyPolicySummaryClick(private val activity: PrivacyActivity): (TextView) -> Unit {
    override fun invoke(view: TextView) {
        var privacyPolicySummaryUrl = LocalBeanInfo.getUserInfoConfigBean()?.privacy_policy_summary_link?:""
        activity.startH5Act("隐私政策摘要", privacyPolicySummaryUrl)
    }
}
