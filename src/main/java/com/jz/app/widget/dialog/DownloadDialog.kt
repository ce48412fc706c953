/*
 * Shows a progress bar while the file at url downloads, starting the download from initView inside
 * the block handed to requestPermission together with the storage and install-package permissions.
 * While bytes arrive, the listener writes percentage progress into the bar and sets
 * Constants.upgrading to true. A failed result clears that flag, shows a toast and reports the
 * error, and every result dismisses the dialog. onDismiss cancels the download for the same url,
 * so url must be set before initView and left unchanged until dismissal.
 */
package com.jz.app.widget.dialog

import android.Manifest
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.DownloadingListener
import com.download.library.Extra
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.helper.SentryHelper
import com.jz.jxzxzk.databinding.DialogDownloadBinding
import com.jz.jxzxzk.utils.PermissionUtils
import com.jz.log_lib.XLogUtils

class DownloadDialog(context: Context) : BaseCenterDialog(context) {
    private val binding by lazy { DialogDownloadBinding.bind(popupImplView) }
    var url: String? = ""
    override fun getLayout(): Int = R.layout.dialog_download
    override fun initView() {
        // The bar's maximum of 100 matches the whole-number percentage computed in onProgress.
        binding.pbDialog.max = 100
        // With a null or empty url nothing is started and the bar stays at 0.
        if (!url.isNullOrEmpty()) {
            try {
                val permissionUtils = PermissionUtils()
                permissionUtils.requestPermission(
                    context,
                    arrayOf(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES
                    ),
                    "用于下载文件到您的设备上。",
                    {
                        // url was checked above, but this block reads the property when it runs,
                        // so it must still be non-null at that moment.
                        DownloadImpl.getInstance(TfApplication.getInstance())
                            .url(url!!)
                            .setUniquePath(true)
                            .setForceDownload(true)
                            .setRetry(3)
                            .quickProgress()
                            .autoOpenIgnoreMD5()
                            .enqueue(object : DownloadListenerAdapter() {
                                @DownloadingListener.MainThread
                                override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                                    super.onProgress(url, downloaded, length, usedTime)
                                    Constants.upgrading = true
                                    // Multiplying by 1.0 first makes the division floating-point:
                                    // 512 of 2048 bytes gives 0.25 * 100 = 25, where integer
                                    // division would give 0.
                                    updateProgress((downloaded * 1.0 / length * 100).toInt())
                                }

                                override fun onResult(
                                    throwable: Throwable?, path: Uri?, url: String?,
                                    extra: Extra?
                                ): Boolean {
                                    // A non-null throwable marks failure; on success only the
                                    // dismissal below runs.
                                    throwable?.let {
                                        Constants.upgrading = false
                                        showToast("下载失败,请重试!")
                                        SentryHelper.reportMsg("更新app失败", "下载app进度弹框-下载失败:" + throwable.message)
                                        XLogUtils.d("下载app进度弹框-下载失败,请重试!")
                                    }
                                    dismissDialog()
                                    return super.onResult(throwable, path, url, extra)
                                }
                            })
                    }, DownloadDialogPermissionLambda(this))
            } catch (e: Exception) {
                // Failures while requesting permission or setting up the download are logged, and
                // the upgrading flag is cleared; the dialog stays open.
                XLogUtils.d("下载app进度弹框-异常：" + e.message)
                Constants.upgrading = false
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss() {
        // Cancels the download for url, if there is one, before the base class handles the
        // dismissal.
        if (!TextUtils.isEmpty(url)) {
            val impl = DownloadImpl.getInstance(TfApplication.getInstance())
            impl.cancel(url!!)
        }
        super.onDismiss()
    }

    fun updateProgress(progress: Int) {
        binding.pbDialog.progress = progress
    }
}
