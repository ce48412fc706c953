/*
 * Lets the user open the system settings page for MANAGE_EXTERNAL_STORAGE and shows whether that
 * permission is granted. A click on the row opens the page through XXPermissions. onResume checks
 * the grant again each time the screen comes back, so the label shows any change the user made in
 * settings.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.graphics.Color
import com.hjq.permissions.XXPermissions
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.databinding.ActivityPermissionsWithdrawBinding

class PermissionWithdrawActivity : BaseBindingActivity<ActivityPermissionsWithdrawBinding, BasePresenter>() {
    /**
     * Not read anywhere in this class; ClickListener kind 1 requests through it.
     */
    val permissionUtils = lazy(PermissionUtilsFactory)
    override fun initViewAndData() {
        setNavBarTitle("权限管理")
        binding.rlPermissionsFile.setOnClickListener {
            XXPermissions.startPermissionActivity(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
        }
    }

    override fun loadPresenter() = object : BasePresenter() {}

    override fun onResume() {
        super.onResume()
        val granted =
            XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
        permissionsFileEnable(granted)
    }

    /**
     * When granted, the label reads 已授权 in grey #999999; otherwise it reads 未授权 in #4174D9.
     */
    fun permissionsFileEnable(enable: Boolean) {
        if (enable) {
            binding.tvPermissionsFile.run {
                text = "已授权"
                setTextColor(Color.parseColor("#999999"))
            }
        } else {
            binding.tvPermissionsFile.run {
                text = "未授权"
                setTextColor(Color.parseColor("#4174D9"))
            }
        }
    }
}
