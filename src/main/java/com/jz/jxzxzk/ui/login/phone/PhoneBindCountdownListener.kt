/*
 * Disables the send-code button on each countdown tick and shows the remaining seconds,
 * highlighted in color. When the countdown ends, it re-enables the button for another request.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.core.extension.setSpan
import com.jz.jxzxzk.R
import com.jz.jxzxzk.databinding.ActivityPhoneBindBinding
import com.jz.jxzxzk.utils.RxCountDownUtils

class PhoneBindCountdownListener(private val binding: ActivityPhoneBindBinding) : RxCountDownUtils.RxCountdownFinishedListener {
    private val totalSeconds = 60
    override fun onExecute(aLong: Long) {
        binding.tvBindTelSendMsg.isEnabled = false
        binding.tvBindTelSendMsg.isActivated = false
        // Seconds left are counted from totalSeconds, which matches the 60 the activity passes to
        // countdown. For example, an aLong of 5 shows 55.
        val secondsLeft = totalSeconds - aLong
        binding.tvBindTelSendMsg.text = "${secondsLeft}秒 后重新获取"
        binding.tvBindTelSendMsg.setSpan(secondsLeft.toString(), R.color.color_1FCC78)
    }

    override fun onFinished() {
        binding.tvBindTelSendMsg.isEnabled = true
        binding.tvBindTelSendMsg.isActivated = true
        binding.tvBindTelSendMsg.text = "重新获取"
    }

}
