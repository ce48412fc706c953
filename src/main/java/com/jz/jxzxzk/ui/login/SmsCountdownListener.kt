/*
 * Drives the send-code button during an SMS countdown: each tick disables it and shows the
 * remaining seconds out of 60 with the number colored, and onFinished re-enables it with the
 * re-request text.
 */
package com.jz.jxzxzk.ui.login

import com.jz.core.extension.setSpan
import com.jz.jxzxzk.R
import com.jz.jxzxzk.databinding.ActivityLoginBinding
import com.jz.jxzxzk.utils.RxCountDownUtils

class SmsCountdownListener(val binding: ActivityLoginBinding) : RxCountDownUtils.RxCountdownFinishedListener {
    private val totalSeconds = 60

    override fun onExecute(aLong: Long) {
        binding.run {
            tvBindTelSendMsg.isEnabled = false
            tvBindTelSendMsg.isActivated = false
            // aLong counts elapsed ticks; for example, 15 gives 45, shown as "45秒 后重新获取".
            val time: Long = totalSeconds - aLong
            tvBindTelSendMsg.text = "${time}秒 后重新获取"
            tvBindTelSendMsg.setSpan(time.toString(), R.color.color_1FCC78)
        }
    }

    override fun onFinished() {
        binding.run {
            tvBindTelSendMsg.isEnabled = true
            tvBindTelSendMsg.isActivated = true
            tvBindTelSendMsg.text = "重新获取"
        }
    }

}
