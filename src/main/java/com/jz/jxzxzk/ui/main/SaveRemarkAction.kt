/*
 * Stores the privacy list's version under the key getPrivacyList reads, using an empty string when
 * version is null.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.model.PrivacyListBean

class SaveRemarkAction(private val bean: PrivacyListBean) : () -> Unit {
    override fun invoke() {
        LocalRemark.remark(bean.version ?: "", "jxzxzk_key_privacy_version")
    }
}
