/*
 * Callbacks the settings presenter uses to report an update check: success carries the update
 * data, failure carries the ApiException.
 */
package com.jz.jxzxzk.ui.setting

import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.jxzxzk.common.base.view.BaseInitView
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.model.MineBean

interface SettingView : BaseInitView<MineBean> {
    fun onCheckUpdateSuccess(bean: UpdateOptionBean)
    fun onCheckUpdateFailure(e: ApiException)
}
