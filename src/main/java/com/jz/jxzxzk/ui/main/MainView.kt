/*
 * The screen contract the presenter reports to. The inherited initSuccess receives device config
 * info, and these methods receive the privacy list, login jump and update results.
 */
package com.jz.jxzxzk.ui.main

import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.jxzxzk.common.base.view.BaseInitView
import com.jz.jxzxzk.model.DeviceConfigBean
import com.jz.jxzxzk.model.LoginJumpInfoBean
import com.jz.jxzxzk.model.PrivacyListBean

interface MainView : BaseInitView<DeviceConfigBean.InfoBean> {

    fun onPrivacyListSuccess(bean: PrivacyListBean)

    fun onLoginJumpInfoSuccess(bean: LoginJumpInfoBean.JumpInfoBean)

    fun checkUpdateSuccess(bean: UpdateOptionBean)
}
