/*
 * Puts a confirmation dialog in front of opening third-party content while the app is in review
 * mode, and otherwise runs the open callback at once.
 */
package com.jz.jxzxzk.utils

import android.content.Context
import com.jz.jxzxzk.common.config.Constants
import com.jz.app.widget.dialog.CommonTipsDialog

object DialogUtil {

    /**
     * 审核模式下先显示即将打开第三方连接的提示窗口，否则直接回调
     */
    fun showOpenWechatTipsDialog(context: Context?, openCallback: (() -> Unit)? = null) {
        // A null context cannot host the dialog, so the callback runs directly, even in review
        // mode.
        if (context != null && Constants.isReviewMode) {
            CommonTipsDialog(context).apply {
                // The callback runs only on confirm; either button closes the dialog.
                setData(msg = "即将打开第三方连接，使用完整服务", leftBtnText = "取消", rightBtnText = "前往", rightBtnClickListener = {
                    openCallback?.invoke()
                })
            }.showDialog(false)
        } else {
            openCallback?.invoke()
        }
    }
}
