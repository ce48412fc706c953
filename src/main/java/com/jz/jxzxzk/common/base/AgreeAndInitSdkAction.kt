/*
 * Records in LocalSetting that the main agreement dialog was accepted, then runs the SdkInitHelper
 * initializers in a fixed order on the activity's application context; being a () -> Unit, it can
 * be passed wherever a plain callback is expected.
 */
package com.jz.jxzxzk.common.base

import androidx.viewbinding.ViewBinding
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.helper.SdkInitHelper
import com.jz.jxzxzk.common.local.LocalSetting

/**
 * 同意协议 初始化 SDK
 */
class AgreeAndInitSdkAction(private val act: BaseBindingActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        LocalSetting.setting(true, LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)
        SdkInitHelper.initSentry(act.applicationContext)
        SdkInitHelper.initAliPhoneNumberAuth(act.applicationContext)
        SdkInitHelper.initSensorsAnalytics(act.applicationContext)
        SdkInitHelper.initBDConvertSdk(act.applicationContext, act)
        SdkInitHelper.initOAID()
    }
}
