/*
 * Runs when the download dialog has no permission to install the app: it logs the event, clears
 * the shared upgrading flag and shows a toast.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.config.Constants
import com.jz.log_lib.XLogUtils

class DownloadDialogPermissionLambda(private val dialog: DownloadDialog) : Function1<Boolean, Unit> {
    override fun invoke(isAll: Boolean) {
        XLogUtils.d("下载app进度弹框-没有允许安装权限")
        // This clears a flag on the global Constants object, so code outside this dialog also sees
        // that no upgrade is in progress.
        Constants.upgrading = false
        dialog.showToast(dialog.context.resources.getString(R.string.toast_without_permission))
    }

}
