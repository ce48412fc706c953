/*
 * Holds app-wide constants, mutable global flags and getters that rebuild directory paths on every
 * access. Paths come from the `TfApplication` instance or public external directories, with the
 * app cache as fallback. Each path ends with `File.separator`, so callers append a file name
 * directly.
 */
package com.jz.jxzxzk.common.config

import android.os.Environment

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.model.DeviceConfigBean
import com.jz.jxzxzk.model.H5VideoPlayParamBean

import java.io.File

object Constants {

    /**
     * 应用类型
     */
    const val  APP_TYPE = "android"

    const val APP_TAG = "jxzxzk"

    /**
     * 广播
     */
    //微信发送
    const val INTENT_ACTION_WECHAT = "com.jz.jxzxzk.action.WECHAT_OPT"

    //方案
    const val  PROGRAM_TYPE = "32"

    //默认
    const val PAGE_SIZE = 20

    //是否在审核中
    var isReviewMode = true

    //webview user-agent
    const val JZ_WEB_USER_AGENT = "jianzhikj_jxzxzkapp"

    //是否显示合规的弹框
    @get:JvmName("getIsShowAgreementDialog")
    var showAgreementDialog = false

    /**
     * Starts null; readers must handle it being unset.
     */
    var deviceConfigBean: DeviceConfigBean.InfoBean? = null

    //是否正在升级
    var upgrading = false

    //是否显示HttpDns入口
    var showHttpDnsEntrance = false

    val downloadDefDir: String
        get() {
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Public Downloads is used only when that directory is non-null and
            // `MANAGE_EXTERNAL_STORAGE` is granted; lacking either, the app cache directory is
            // returned instead.
            return if (downloadDir != null && XXPermissions.isGranted(
                    TfApplication.getInstance(),
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {
                downloadDir.absolutePath + File.separator
            } else {
                TfApplication.getInstance().cacheDir.absolutePath + File.separator
            }
        }

    val downloadPicDefDir: String
        get() {
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // No permission check here: the public Pictures path is returned whenever one exists,
            // with cache only as the null fallback.
            return if (downloadDir == null) {
                TfApplication.getInstance().cacheDir.absolutePath + File.separator
            } else {
                downloadDir.absolutePath + File.separator
            }
        }


    //视频播放参数
    var h5VideoPlayParamBean: H5VideoPlayParamBean? = null

    //私有目录
    val tempPicPrivateDir:String
    get() {
        // Always the app cache directory, never external storage.
        return TfApplication.getInstance().cacheDir.absolutePath + File.separator
    }

    /**
     * Same rule as `downloadPicDefDir`: public Pictures, or cache when that is null.
     */
    val tempPicDownloadDefDir: String
        get() {
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            return if (downloadDir == null) {
                TfApplication.getInstance().cacheDir.absolutePath + File.separator
            } else {
                downloadDir.absolutePath + File.separator
            }
        }

    val privateTempAudioDir:String
        get() {
            // Builds `filesDir/audio/` as a path only; the folder is not created here.
            return "${TfApplication.getInstance().filesDir.absolutePath}${File.separator}audio${File.separator}"
        }
}
