/*
 * Starts UserInfoCollectActivity from the held PrivacyActivity when the bound TextView is clicked.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.widget.TextView
import com.jz.core.extension.startAct

class OpenUserInfoCollectClick(private val activity: PrivacyActivity): (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.startAct(UserInfoCollectActivity::class.java)
    }

}
