/*
 * Logs the device config response, then calls the view's initSuccess with its info. A null info is
 * logged but never reaches the view.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.model.DeviceConfigBean
import com.jz.log_lib.XLogUtils

class DeviceConfigSuccessCallback(private val presenter: MainPresenter) :
    (DeviceConfigBean) -> Unit {
    override fun invoke(it: DeviceConfigBean) {
        XLogUtils.d("${presenter.tag} --> getDeviceConfig -- success:${it.info}")
        it.info?.let {
            presenter.mView.initSuccess(it)
        }
    }
}
