/*
 * Starts PrivacyWithdrawActivity from the held PrivacyActivity through startAct when the TextView
 * it is attached to is clicked.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.core.extension.startAct

class OpenPrivacyWithdrawClick constructor(private val activity:PrivacyActivity) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        activity.startAct(PrivacyWithdrawActivity::class.java)
    }

}
