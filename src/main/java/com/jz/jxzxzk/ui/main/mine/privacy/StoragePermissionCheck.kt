/*
 * Asks XXPermissions whether MANAGE_EXTERNAL_STORAGE is granted and passes the result to
 * PermissionWithdrawActivity.permissionsFileEnable.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import com.hjq.permissions.XXPermissions

//当前app的储存权限
class StoragePermissionCheck(private val activity: PermissionWithdrawActivity) : () -> Unit{
    override fun invoke() {
        activity.permissionsFileEnable(XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE"))
    }
}
