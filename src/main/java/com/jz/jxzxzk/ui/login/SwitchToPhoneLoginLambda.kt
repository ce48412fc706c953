/*
 * Switches the login screen to phone mode by hiding the WeChat login block and showing the phone
 * block; SwitchToWeChatLoginLambda reverses it.
 */
package com.jz.jxzxzk.ui.login

import com.hjq.shape.layout.ShapeRelativeLayout
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.databinding.ActivityLoginBinding

/**
 *  切换成手机号码登录
 */
class SwitchToPhoneLoginLambda(private val binding: ActivityLoginBinding) :
    (ShapeRelativeLayout) -> Unit {
    override fun invoke(view: ShapeRelativeLayout) {
        binding.llWxLogin.viewGone()
        binding.llPhoneLogin.viewShow()
    }
}
