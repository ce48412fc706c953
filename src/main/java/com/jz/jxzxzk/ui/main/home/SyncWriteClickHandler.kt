/*
 * Handles taps on the sync-writing image by tracking the click. It then calls goToStudyWrite if
 * logged in, or starts login otherwise.
 */
package com.jz.jxzxzk.ui.main.home

import android.widget.ImageView
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.local.LocalRemark

/**
 * 同步练字并跳转
 *
 * @property fragment [HomeFragment]
 */
class SyncWriteClickHandler(private val fragment: HomeFragment) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // No courseLink is given, so the default empty string is sent.
        fragment.mPresenter.trackClick("同步练字", fragment.homeBean?.device_config?.channel_id)
        if (LocalRemark.isLogin()) {
            //已经登录
            fragment.goToStudyWrite()
        } else {
            // 未登录
            TfApplication.instance.gotoLogin()
        }
    }
}
