/*
 * Sets tvBindTelNo's visibility on the operate screen. A no_bind_open of exactly 1 passes true to
 * viewShow, and any other value passes false.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.core.extension.viewShow
import com.jz.jxzxzk.databinding.ActivityPhoneOperateBinding
import com.jz.jxzxzk.model.UserMainInfoBean

class PhoneOperateTelVisibility(private val binding: ActivityPhoneOperateBinding) : (UserMainInfoBean) -> Unit {

    override fun invoke(info: UserMainInfoBean) {
        //根据开关显示隐藏按钮
        binding.tvBindTelNo.viewShow(info.no_bind_open == 1)
    }
}
