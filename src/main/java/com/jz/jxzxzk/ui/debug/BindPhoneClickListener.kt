package com.jz.jxzxzk.ui.debug

import android.widget.Button
import com.jz.jxzxzk.ui.login.phone.PhoneBindActivity

class BindPhoneClickListener(private val activity: DebugActivity) : (Button) -> Unit {
    /**
     * Passes true and an empty token to the phone binding screen.
     */
    override fun invoke(it: Button) = PhoneBindActivity.startForResult(activity, true, token = "")
}
