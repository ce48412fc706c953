/*
 * Opens an in-app web page when the view is clicked, choosing the page from the kind given at
 * construction, then reports the click to the analytics tracker.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.view.View
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.extension.startH5Act
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *className UserInfoCollectClickListener
 *description:用户信息显示跳转
 */
class UserInfoCollectClickListener(val activity: UserInfoCollectActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 selects the basic user information page; any other value falls through to the
        // device attribute page.
        when (kind) {
            0 -> {
                activity.startH5Act(
                    "用户基本信息",
                    RunEnvironmentConfig.personalMessageList
                )
            }

            else -> {
                activity.startH5Act(
                    "设备属性信息",
                    RunEnvironmentConfig.deviceArrtList
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
