/*
 * Callbacks for loaded update options, or for a failure with an optional message.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import com.jz.android_option_update_lib.model.UpdateOptionBean

interface PrivacyView {

    fun getUpdateInfoSuccess(bean: UpdateOptionBean)

    fun failure(msg: String?)
}
