/*
 * Handles taps on the my-course image by recording a click with the course jump URL. It then opens
 * that jump info if logged in, or starts login otherwise.
 */
package com.jz.jxzxzk.ui.main.home

import android.widget.ImageView
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.local.LocalRemark

/**
 * 跳转我的课程
 */
class MyCourseClickHandler(private val fragment: HomeFragment) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // The click is tracked before the login check, so taps while logged out are counted too.
        fragment.mPresenter.trackClick(
            "我的课程",
            fragment.homeBean?.device_config?.channel_id,
            fragment.homeBean?.my_course?.jump_info?.jump_url
        )
        if (LocalRemark.isLogin()) {
            //已经登录
            fragment.handleJumpInfo(fragment.homeBean?.my_course?.jump_info)
        } else {
            // 未登录
            TfApplication.instance.gotoLogin()
        }
    }
}
