/*
 * Drives the update dialogs for one activity through overridden hooks: a forced or optional update
 * prompt, an up-to-date notice, and the download step. Both update prompts store their dialog in
 * currentDialog, which showDownload dismisses when the link is missing or permissions are denied.
 * Confirming either prompt calls showDownload, which requests storage-management and
 * install-package permissions before opening a DownloadDialog on the package link. Click and view
 * tracking only writes the parameters to the log.
 */
package com.jz.jxzxzk.utils.update

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.Permission
import com.jz.android_option_update_lib.BaseOptionUpdateManager
import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.app.widget.dialog.DownloadDialog
import com.jz.app.widget.dialog.UpdateDialog
import com.jz.core.extension.getAppVersionName
import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.utils.PermissionUtils
import org.json.JSONObject

class JcOptionUpdateManagerImpl(private val activity: FragmentActivity) : BaseOptionUpdateManager(TfApplication.instance) {

    companion object {
        /**
         * Builds a new manager on every call; nothing is cached, so each caller gets its own
         * currentDialog.
         */
        fun instance(activity: FragmentActivity): JcOptionUpdateManagerImpl{
            return JcOptionUpdateManagerImpl(activity)
        }
    }


    /**
     * Supplies a fixed program-type key string.
     */
    override fun getMProgramTypeKey(): String {
        return "jxzxzk"

    }

    override fun showForceUpdate(bean: UpdateOptionBean.InfoBean) {
        val updateDialog = UpdateDialog(activity)
        updateDialog.title = "发现新版本 V"+bean.app_version
        updateDialog.updateContent = bean.desc
        // Turning off both cancel flags is the only difference from showWeakUpdate; title,
        // content, listener and stored dialog are set the same way.
        updateDialog.isViewShowCancelBtn = false
        updateDialog.isViewShowBottomCancel = false
        updateDialog.onClickListener = object : UpdateDialog.OnClickListener {
            // Cancel is only tracked, with button_name 2; this listener does not dismiss the
            // dialog.
            override fun onCancelClick() {
               // 取消点击
                trackUpdateClick(getTrackCommonParams().apply { put("button_name",2)})
            }

            override fun onConfirmClick() {
                showDownload(bean)
            }

        }
        updateDialog.showDialog(false)

        // Kept so that showDownload can dismiss this prompt if the link is empty or permission is
        // denied.
        currentDialog = updateDialog


    }

    override fun showWeakUpdate(bean: UpdateOptionBean.InfoBean) {
        val updateDialog = UpdateDialog(activity)
        updateDialog.title = "发现新版本 V"+bean.app_version
        updateDialog.updateContent = bean.desc

        updateDialog.onClickListener = object : UpdateDialog.OnClickListener {
            override fun onCancelClick() {
                // 取消点击
                trackUpdateClick(getTrackCommonParams().apply { put("button_name",2)})
            }

            override fun onConfirmClick() {
               showDownload(bean)
            }

        }
        updateDialog.showDialog(false)

        // Stored as in the forced prompt, for showDownload's failure paths.
        currentDialog = updateDialog


    }

    /**
     * 当前最新版本
     */
    override fun showIsNewestTips() {
        // This dialog is never stored in currentDialog, so showDownload cannot dismiss it; both
        // buttons close it directly.
        val updateDialog = UpdateDialog(activity)
        // The version shown here is the installed app's.
        updateDialog.title = "v" + activity.getAppVersionName()
        updateDialog.updateContent = "当前已经是最新版"
        updateDialog.isViewShowCancelBtn = false
        updateDialog.isViewShowBottomCancel = false
        updateDialog.btnConfirmText = "返回"

        updateDialog.onClickListener = object : UpdateDialog.OnClickListener {
            override fun onCancelClick() {
                // 取消点击
                updateDialog.dismiss()
            }

            override fun onConfirmClick() {
                updateDialog.dismiss()
            }

        }
        updateDialog.showDialog(false)

    }

    /**
     * Latest update prompt; null until showForceUpdate or showWeakUpdate runs, and overwritten,
     * not dismissed, by the next prompt.
     */
    private var currentDialog: UpdateDialog? = null

    var site : String? = null



    /**
     * 展示下载弹框
     */
    override fun showDownload(bean: UpdateOptionBean.InfoBean) {
        // A null or empty link ends here: the toast appears only when the activity is a
        // BaseBindingActivity, since the safe cast gives null otherwise, and the open prompt is
        // dismissed.
        if(bean.link.isNullOrEmpty()){
            (activity as? BaseBindingActivity<*, *>)?.showToast("下载失败！")
            currentDialog?.dismissDialog()
            return
        }
        val permissionUtils = PermissionUtils()
        // The first lambda is the granted path and the trailing one the denied path; only the
        // denied path dismisses the prompt in currentDialog.
        permissionUtils.requestPermission(
            activity,
            arrayOf(
                Permission.MANAGE_EXTERNAL_STORAGE,
                Permission.REQUEST_INSTALL_PACKAGES
            ),
            "用于下载文件到您的设备上。",
            {
                // Set to true before the download dialog opens and never reset in this class.
                Constants.upgrading = true
                val downloadDialog = DownloadDialog(activity)
                downloadDialog.url = bean.link
                downloadDialog.showDialog(false)
            }) {

                (activity as? BaseBindingActivity<*, *>)?.showToast("下载失败！暂无权限")
                currentDialog?.dismissDialog()

            }
        }

    override fun trackUpdateClick(commonParams: JSONObject) {
        // Tracking only writes the parameters to the verbose log; this override sends them nowhere
        // else.
        LogUtil.v("cjr","trackUpdateClick  ${commonParams}")
    }

    override fun trackUpdateView(commonParams: JSONObject) {
        LogUtil.v("cjr","trackUpdateView  ${commonParams}")
    }

}
