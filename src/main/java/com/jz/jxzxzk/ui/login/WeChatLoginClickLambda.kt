/*
 * Handles taps on the WeChat login button in the same order as PhoneLoginClickLambda: skip while
 * the visitor dialog is shown, store WeChat as the login type, require the agreement box, then
 * start login through the activity. Login only starts when the WeChat app is installed; otherwise
 * a toast asks the user to install it.
 */
package com.jz.jxzxzk.ui.login

import com.hjq.shape.layout.ShapeRelativeLayout
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityLoginBinding
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil
import com.jz.log_lib.XLogUtils

/**
 * 微信登录
 */
class WeChatLoginClickLambda(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding
) :
    (ShapeRelativeLayout) -> Unit {
    override fun invoke(it: ShapeRelativeLayout) {
        // 微信登录
        XLogUtils.d(activity.logTag + " --> 微信直接登录")
        if (!activity.isShowVisitorDialog()) {
            // Saved before the agreement and install checks, so it stays set even when login never
            // starts.
            LocalRemark.setIntRemark("jxzxzk_key_login_type", LoginActivity.LOGIN_TYPE_WECHAT)
            // 判断是否同意协议
            if (binding.cbLoginAgreement.isChecked) {
                val wxAppInstalled =
                    WechatLoginUtil.newInstance().isWXAppInstalled(activity)
                if (wxAppInstalled) {
                    activity.loginByWeChat()
                } else {
                    XLogUtils.d(activity.logTag + " --> 请先安装微信!")
                    activity.showToast("请先安装微信!")
                }
            } else {
                activity.showToast("请勾选“登录即表示已阅读并同意”")
            }
        }
    }
}
