/*
 * Handles a successful app config response. It logs under the presenter's tag, then passes the
 * bean to LocalBeanInfo to refresh the stored config.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.model.AppConfigBean
import com.jz.log_lib.XLogUtils

class AppConfigSuccessCallback(private val presenter: MainPresenter) :
    (AppConfigBean) -> Unit {
    override fun invoke(it: AppConfigBean) {
        XLogUtils.d("${presenter.tag} --> getAppConfig -- success")
        LocalBeanInfo.refreshAppConfig(it)
    }
}
