/*
 * Updates the SMS send button on each countdown tick and when the countdown ends, keeping the
 * button enabled throughout and activated only while counting.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.databinding.ActivityPhoneOperateBinding
import com.jz.jxzxzk.utils.RxCountDownUtils

class PhoneOperateCountdownListener(private val binding: ActivityPhoneOperateBinding) : RxCountDownUtils.RxCountdownFinishedListener {

    private val seconds: Int = 60

    override fun onExecute(aLong: Long) {
        binding.tvBindTelSendMsg.isEnabled = true
        binding.tvBindTelSendMsg.isActivated = true
        // Shows the seconds left out of 60; for example, a tick value of 15 displays 45s.
        binding.tvBindTelSendMsg.text = "重新发送(" + (seconds - aLong) + "s)"
    }

    override fun onFinished() {
        binding.tvBindTelSendMsg.isEnabled = true
        binding.tvBindTelSendMsg.isActivated = false
        binding.tvBindTelSendMsg.text = "重新发送"
    }

}
