/*
 * Switches the login screen back to WeChat mode by showing the WeChat block and hiding the phone
 * block, the inverse of SwitchToPhoneLoginLambda.
 */
package com.jz.jxzxzk.ui.login

import android.widget.TextView
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.databinding.ActivityLoginBinding

/**
 * 切换成微信登录
 */
class SwitchToWeChatLoginLambda(private val binding: ActivityLoginBinding) :
    (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        binding.llWxLogin.viewShow()
        binding.llPhoneLogin.viewGone()
    }
}
