/*
 * Starts an APK download from a given link without any update prompt. A null or empty link shows a
 * toast and stops; otherwise storage-management and install-package permissions are requested
 * first. On grant it sets Constants.upgrading and shows a DownloadDialog for the link; on denial
 * it only shows a toast.
 */
package com.jz.jxzxzk.utils.update

import android.content.Context
import com.hjq.permissions.Permission
import com.jz.core.utils.ToastUtils
import com.jz.app.widget.dialog.DownloadDialog
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.utils.PermissionUtils

class UpgradeManager {

    companion object {
        /**
         * Returns a new instance each call; the class holds no state.
         */
        fun newInstance(): UpgradeManager {
            return UpgradeManager()
        }
    }

    fun updateApk(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            ToastUtils.show("下载失败！下载链接为空")
            return
        }
        val permissionUtils = PermissionUtils()
        permissionUtils.requestPermission(
            context,
            arrayOf(
                Permission.MANAGE_EXTERNAL_STORAGE,
                Permission.REQUEST_INSTALL_PACKAGES
            ),
            "用于下载文件到您的设备上。",
            {
                Constants.upgrading = true
                val dialog = DownloadDialog(context)
                dialog.url = url
                dialog.showDialog(false)
            }) {
            ToastUtils.show("下载失败！暂无权限")
        }
    }

}
