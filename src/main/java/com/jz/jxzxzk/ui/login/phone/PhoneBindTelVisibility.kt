/*
 * Sets tvBindTelNo's visibility from user info. A no_bind_open of 1 passes true to viewShow, and
 * any other value, such as 0, passes false.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.core.extension.viewShow
import com.jz.jxzxzk.databinding.ActivityPhoneBindBinding
import com.jz.jxzxzk.model.UserMainInfoBean

class PhoneBindTelVisibility(private val binding: ActivityPhoneBindBinding) :
    (UserMainInfoBean) -> Unit {

    override fun invoke(info: UserMainInfoBean) {
        //根据开关显示隐藏按钮
        binding.tvBindTelNo.viewShow(info.no_bind_open == 1)
    }
}
