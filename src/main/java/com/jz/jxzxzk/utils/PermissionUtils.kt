/*
 * Puts XXPermissions requests behind an in-app explanation dialog and reports the outcome through
 * plain callbacks. checkRecord and checkStorage fill in a fixed permission and pass it to
 * checkPermission, which ends in the Array overload of requestPermission. That overload's
 * interceptor either launches the system request directly when the message is empty or first shows
 * showPermissionsDialog. The dialog's right button builds and invokes a PermissionLaunchAction,
 * and its left button invokes a PermissionFailureNotifier. Results arrive through
 * OnPermissionCallback, where only a full grant calls success, while startSystemPermission is a
 * separate path that opens the settings screen.
 */
package com.jz.jxzxzk.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.PermissionFragment
import com.jz.core.extension.getActivity
import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.R
import com.jz.app.widget.dialog.CommonTipsDialog
import com.jz.app.widget.dialog.TipsDialog

class PermissionUtils {
    companion object {
        /**
         * Compares the checkSelfPermission result with PERMISSION_GRANTED, and
         * showPermissionsDialog uses it to list only permissions still missing.
         */
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }

        const val REQUEST_FIRST_INIT = 101
        const val REQUEST_STORE = 11// 存储权限请求码
        const val REQUEST_CAMERA = 10// 相机权限请求码
    }


    /**
     * 检测权限
     * @param permission 权限
     * @param msg 弹窗提示
     * @param grantedCallback 有权限的回调
     * @param neverCallback 拒绝回调
     */
    fun checkPermission(
        context: Context,
        permission: Array<String>,
        msg: String,
        grantedCallback: (() -> Unit)? = null,
        neverCallback: ((MutableList<String>) -> Unit)? = null,
    ) {
        // Goes through the Array overload of requestPermission because context here is a plain
        // Context. A failure reaches neverCallback only when the denial is marked
        // do-not-ask-again, and that callback receives every requested permission, not just the
        // denied ones.
        requestPermission(
            context,
            permission,
            msg = msg,
            success = {
                grantedCallback?.invoke()
            },
            failure = { donotAskAgain ->

                if (donotAskAgain) {
                    neverCallback?.invoke(permission.toMutableList())
                }
            }
        )
    }

    /**
     * 检测权限
     * @param context 上下文
     * @param permissions 权限
     */
    fun checkPermissionIsDenied(
        context: FragmentActivity,
        permissions: MutableList<String>,
    ): Boolean {
        // Returns true at the first permission that is not granted and for which the system says a
        // rationale should be shown. An empty list, a fully granted list, or denials without a
        // rationale all give false.
        permissions.forEach { permission ->
            val checkSelfPermission = ContextCompat.checkSelfPermission(context, permission)
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                val showRequestPermission: Boolean =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        context, permission
                    )
                LogUtil.v("cjr", "1111 $showRequestPermission")
                if (showRequestPermission) {
                    return true
                }
            }

        }
        return false
    }


    /**
     * 检测录音权限
     * @param msg 弹窗提示
     * @param grantedCallback 有权限回调
     * @param neverCallback 拒绝回调
     */
    fun checkRecord(
        context: Context,
        msg: String,
        grantedCallback: (() -> Unit)? = null,
        neverCallback: ((MutableList<String>) -> Unit)? = null,
    ) {
        checkPermission(
            context, arrayOf(Permission.RECORD_AUDIO), msg, grantedCallback, neverCallback
        )
    }

    /**
     * 检测存储权限
     * @param grantedCallback 有权限回调
     * @param neverCallback 拒绝回调
     */
    fun checkStorage(
        context: Context,
        grantedCallback: (() -> Unit)? = null,
        neverCallback: ((MutableList<String>) -> Unit)? = null,
    ) {
        checkPermission(
            context,
            arrayOf(Permission.MANAGE_EXTERNAL_STORAGE),
            "用于保存图片到您的设备上",//弹窗提示
            grantedCallback,
            neverCallback
        )
    }

    /**
     * 申请权限
     * @param msg 弹窗提示
     * @param success 有权限回调
     * @param failure 拒绝回调
     */
    fun requestPermission(
        context: FragmentActivity,
        permissions: MutableList<String>,
        msg: String,
        success: () -> Unit,
        failure: ((donotCheck: Boolean) -> Unit)? = null
    ) {
        // The interceptor takes over the launch step, so the in-app dialog is shown before any
        // system prompt; the interceptor itself and the original callback are handed to
        // PermissionLaunchAction.
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(object : IPermissionInterceptor {
                override fun launchPermissionRequest(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    callback: OnPermissionCallback?
                ) {
                    showPermissionsDialog(
                        context.getActivity(),
                        msg,
                        allPermissions,
                        success = {
                            PermissionLaunchAction(
                                activity,
                                allPermissions,
                                this,
                                callback
                            ).invoke()
                        },
                        failure = {
                            PermissionFailureNotifier(failure).invoke()
                        }
                    )
                }
            })
            .request(object : OnPermissionCallback {
                // Keeps the library's own denial handling by calling super before passing the
                // do-not-ask-again flag to failure.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    failure?.invoke(doNotAskAgain)
                }

                // A partial grant is reported as failure(false), so callers like checkPermission
                // do not treat it as a permanent denial.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        success()
                    } else {
                        failure?.invoke(false)
                    }
                }
            })
    }


    /**
     * 权限弹框
     * @param success 继续回调
     * @param failure 取消回调
     */
    fun showPermissionsDialog(
        activity: FragmentActivity?,
        msg: String,
        allPermissions: MutableList<String>,
        success: () -> Unit,
        failure: () -> Unit
    ): Boolean {
        // Without an activity no dialog can be built, so false means nothing was shown and neither
        // callback will run.
        if (activity == null) return false
        var typeName = ""
        // Builds one bracketed label for each permission that is still missing, joined in list
        // order. Permissions not matched by the when add nothing, so the title can carry an empty
        // label.
        allPermissions.forEach {
            when (it) {
                Permission.CAMERA -> {
                    if (!isPermissionGranted(activity, it)) {
                        typeName += "【相机】"
                    }
                }
                Permission.MANAGE_EXTERNAL_STORAGE -> {
                    if (!isPermissionGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                        typeName += "【存储】"
                    }
                }
                Permission.REQUEST_INSTALL_PACKAGES -> {
                    if (!isPermissionGranted(activity, it)) {
                        typeName += "【安装应用未知来源】"
                    }
                }
                Permission.RECORD_AUDIO -> {
                    if (!isPermissionGranted(activity, it)) {
                        typeName += "【麦克风】"
                    }
                }

                Permission.WRITE_CALENDAR -> {
                    if (!isPermissionGranted(activity, it)) {
                        typeName += "【日历】"
                    }
                }
                Permission.BLUETOOTH_CONNECT -> {
                    if (!isPermissionGranted(activity, it)) {
                        typeName += "【蓝牙】"
                    }
                }

            }
        }

        // The title combines the app name from resources with the collected labels. The left
        // button runs failure and the right button runs success, both caller-supplied lambdas.
        val dialog = CommonTipsDialog(activity)
        dialog.setData(
            title = "是否允许“${activity.resources?.getString(R.string.app_name)}”访问您设备上的${typeName}权限？",
            msg = msg,
            leftBtnText = "取消",
            rightBtnText = "去设置",
            leftBtnClickListener = {
                failure.invoke()
            },
            rightBtnClickListener = {
                success.invoke()

            }
        )
        dialog.showDialog(false)
        return true
    }

    /**
     * 系统权限弹框
     * @param context 上下文
     * @param permissions 权限集合
     */
    fun startSystemPermission(
        context: FragmentActivity,
        permissions: MutableList<String>
    ) {
        // Collects a readable name for each permission, each followed by a separator, while
        // permissions outside the three known ones add only a separator.
        var str = StringBuilder()
        permissions.forEach { s ->
            when (s) {
                Permission.CAMERA -> {
                    str.append("相机、")
                }

                Permission.RECORD_AUDIO -> {
                    str.append("录音、")
                }
                Permission.MANAGE_EXTERNAL_STORAGE -> {
                    str.append("文件存储、")
                }
                else -> {
                    str.append("、")
                }
            }

        }
        // Drops the trailing separator. CAMERA then RECORD_AUDIO yield two names, each followed by
        // a separator, and deleting the last character leaves one separator between them. The
        // check stops an empty builder from deleting at index -1.
        if (str.isNotEmpty()) {
            str = str.deleteRange(str.length - 1, str.length)
        }

        val tipsDialog = TipsDialog(context)
        tipsDialog.title = "提示"
        tipsDialog.tips = "您未打开【$str】权限，请到设置中打开权限"
        tipsDialog.btnConfirmText = "去设置"
        tipsDialog.isViewShowCancelBtn = true
        tipsDialog.btnCancelText = "取消"

        tipsDialog.onClickListener = object : TipsDialog.OnClickListener {
            override fun onConfirmClick() {

                // Confirm opens the settings page for exactly the permissions passed in, and
                // cancel does nothing, so the caller gets no signal either way.
                XXPermissions.startPermissionActivity(context, permissions)
            }

            override fun onCancelClick() {

            }
        }
        tipsDialog.showDialog(true)
    }

    /**
     * 权限申请
     * @param msg 提示弹窗文字
     * @param success 权限通过后回调
     * @param failure 权限不通过回调
     */
    fun requestPermission(
        context: Context,
        permissions: Array<String>,
        msg: String,
        success: () -> Unit,
        failure: ((donotCheck: Boolean) -> Unit)? = null
    ) {
        // Same flow as the FragmentActivity overload, but it takes a Context and an Array and adds
        // a path with no explanation dialog.
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(object : IPermissionInterceptor {
                override fun launchPermissionRequest(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    callback: OnPermissionCallback?
                ) {
                    // An empty message skips the in-app dialog and launches the system request at
                    // once through PermissionFragment, passing a new ArrayList copy of the
                    // permission list.
                    if (msg.isEmpty()) {
                        PermissionFragment.launch(
                            activity, ArrayList(allPermissions), this, callback
                        )
                    } else {
                        // If context.getActivity() gives null, showPermissionsDialog returns false
                        // without running either lambda, so the request is neither launched nor
                        // reported as failed here.
                        showPermissionsDialog(
                            context.getActivity(),
                            msg,
                            allPermissions,
                            success = {
                                PermissionLaunchAction(
                                    activity,
                                    allPermissions,
                                    this,
                                    callback
                                ).invoke()
                            },
                            failure = {
                                PermissionFailureNotifier(failure).invoke()
                            }
                        )
                    }
                }
            })
            .request(object : OnPermissionCallback {
                // Passes the flag through, so checkPermission's neverCallback fires only when the
                // library marks the denial as permanent.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    failure?.invoke(doNotAskAgain)
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        success()
                    } else {
                        failure?.invoke(false)
                    }
                }
            })
    }
}
