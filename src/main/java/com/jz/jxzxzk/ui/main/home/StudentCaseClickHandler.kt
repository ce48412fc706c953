/*
 * Handles taps on the student-case image by tracking the click with the case URL. It then opens
 * that URL in CommonH5Activity if logged in, or starts login otherwise.
 */
package com.jz.jxzxzk.ui.main.home

import android.widget.ImageView
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.ui.web.CommonH5Activity

/**
 * 学员案例点击交互
 *
 * @property fragment [HomeFragment]
 */
class StudentCaseClickHandler(private val fragment: HomeFragment) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // Read once, so the tracked link and the opened page match; it is null when homeBean or
        // its case is missing.
        val url = fragment.homeBean?.student_case_study?.url
        fragment.mPresenter.trackClick(
            "学员案例",
            fragment.homeBean?.device_config?.channel_id,
            url
        )
        if (LocalRemark.isLogin()) {
            //已经登录
            CommonH5Activity.start(fragment.requireContext(), url = url)
        } else {
            // 未登录
            TfApplication.instance.gotoLogin()
        }
    }
}
