/*
 * TextView click handler that ignores the clicked view and finishes the bind activity.
 */
package com.jz.jxzxzk.ui.login.phone

import android.widget.TextView

class PhoneBindFinishClick(private val activity: PhoneBindActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        activity.finish()
    }
}
